package com.galvanex.zy.adapter;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

/**
 * Maps a contact's state to one of three view types, and each view type to its card layout.
 */
class ContactTypeResolver implements com.aspsine.irecyclerview.universaladapter.recyclerview.h_2<ContactItem> {

    @Override
    public int a(int position, ContactItem item) {
        switch (item.getState()) {
            // The default label shares case 0, so any state other than 1 or 2, such as 5, becomes
            // type 0 and uses adapter_new_card_0.
            default:
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            // Unknown view types likewise fall back to adapter_new_card_0.
            default:
            case 0:
                return R.layout.adapter_new_card_0;
            case 1:
                return R.layout.adapter_new_card_1;
            case 2:
                return R.layout.adapter_new_card_2;
        }
    }
}
