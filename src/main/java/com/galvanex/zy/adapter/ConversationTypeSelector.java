/*
 * Picks between two conversation layouts from the item's integer type: 1 gives view type 1 and
 * adapter_conversation_1, and 2 gives view type 0 and adapter_conversation_0.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;

class ConversationTypeSelector implements h_2<ConversationItem> {

    @Override
    public int a(int position, ConversationItem item) {
        switch (item.getType()) {
            case 1:
                return 1;
            case 2:
                return 0;
        }
        // Types other than 1 and 2 use view type 0, and so adapter_conversation_0.
        return 0;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.adapter_conversation_0;
            case 1:
                return R.layout.adapter_conversation_1;
        }
        return R.layout.adapter_conversation_0;
    }
}
