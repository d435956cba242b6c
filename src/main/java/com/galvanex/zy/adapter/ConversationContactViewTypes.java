/*
 * Maps a conversation's integer type to a view type, 1 to VIEW_TYPE_RECEIVED and 2 to
 * VIEW_TYPE_SENT, while every view type resolves to the same adapter_contact layout.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;

class ConversationContactViewTypes implements h_2<ConversationItem> {
    @Override
    public int a(int position, ConversationItem item) {
        switch (item.getType()) {
            case 1:
                return ConversationAdapter2.VIEW_TYPE_RECEIVED;
            case 2:
                return ConversationAdapter2.VIEW_TYPE_SENT;
        }
        // Any other type, such as 0 or 3, is treated as sent.
        return ConversationAdapter2.VIEW_TYPE_SENT;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case ConversationAdapter2.VIEW_TYPE_SENT:
                return R.layout.adapter_contact;
            case ConversationAdapter2.VIEW_TYPE_RECEIVED:
                return R.layout.adapter_contact;
        }
        return R.layout.adapter_contact;
    }
}
