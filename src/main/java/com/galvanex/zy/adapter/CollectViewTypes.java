/*
 * Maps a collection item's string type to one of three view types, and each view type to its row
 * layout, so "chat_message", "chat_image" and "chat_file" entries each get their own layout.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.CollectionItem;

class CollectViewTypes implements h_2<CollectionItem> {

    @Override
    public int a(int position, CollectionItem item) {
        int viewType = 0;
        // Any other type string falls back to view type 0 and adapter_collect_0; getType must not
        // return null, because a switch on a null String throws NullPointerException.
        switch (item.getType()) {
            case "chat_message":
                viewType = 0;
                break;
            case "chat_image":
                viewType = 1;
                break;
            case "chat_file":
                viewType = 2;
                break;
            default:
                break;
        }
        return viewType;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.adapter_collect_0;
            case 1:
                return R.layout.adapter_collect_1;
            case 2:
                return R.layout.adapter_collect_2;
        }
        return R.layout.adapter_collect_0;
    }
}
