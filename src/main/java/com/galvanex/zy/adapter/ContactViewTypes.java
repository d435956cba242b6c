/*
 * Picks the contact row layout: fixed contacts get adapter_fixed_contact under view type 1 and all
 * others get adapter_select_contact under 0, the same values that SelectableContactAdapter's
 * VIEW_TYPE_FIXED and VIEW_TYPE_SELECTABLE hold.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactViewTypes implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        if (item.isFixed())
            return ContactAdapter.VIEW_TYPE_HEADER;
        else
            return ContactAdapter.VIEW_TYPE_DEFAULT;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case ContactAdapter.VIEW_TYPE_DEFAULT:
                return R.layout.adapter_select_contact;
            case ContactAdapter.VIEW_TYPE_HEADER:
                return R.layout.adapter_fixed_contact;
        }
        // Unknown view types fall back to the selectable layout.
        return R.layout.adapter_select_contact;
    }
}
