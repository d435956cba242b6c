/*
 * Chooses one of two row layouts for contact items: myType 1 gives view type 1 and lay_fra_1, and
 * any other myType gives view type 0 and adapter_contact.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactMultiTypeProvider implements h_2<ContactItem> {

    @Override
    public int a(int position, ContactItem item) {
        if (item.getMyType() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public int a(int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.lay_fra_1;
                break;
            case 0:
            // Any view type other than 1 falls back to adapter_contact, so an unexpected value
            // still yields a layout.
            default:
                layoutId = R.layout.adapter_contact;
                break;
        }
        return layoutId;
    }
}
