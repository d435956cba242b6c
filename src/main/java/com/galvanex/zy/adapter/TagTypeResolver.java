package com.galvanex.zy.adapter;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

/**
 * Picks TagAdapter2's view type from the tag name: a null name gives TYPE_ADD_TAG, and any other
 * name, even an empty one, gives TYPE_TAG.
 */
class TagTypeResolver implements com.aspsine.irecyclerview.universaladapter.recyclerview.h_2<TagItem> {

    @Override
    public int a(int position, TagItem item) {
        return item.getName() == null ? TagAdapter2.TYPE_ADD_TAG : TagAdapter2.TYPE_TAG;
    }

    @Override
    public int a(int viewType) {
        // Unknown view types fall back to adapter_tag_0.
        switch (viewType) {
            default:
            case TagAdapter2.TYPE_TAG:
                return R.layout.adapter_tag_0;
            case TagAdapter2.TYPE_ADD_TAG:
                return R.layout.adapter_add_tag;
        }
    }
}
