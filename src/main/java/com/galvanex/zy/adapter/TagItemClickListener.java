/*
 * Item listener that TagAdapter registers. Its b override starts TagDetailActivity with the tapped
 * tag's id and name, casting the adapter's a to BaseActivity, and its a override returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.ui.template0.fra1.tag.TagDetailActivity;
import com.ma32767.common.base.BaseActivity;

class TagItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<TagItem> {

    final TagAdapter adapter;

    TagItemClickListener(TagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, TagItem item, int position) {
        TagDetailActivity.start(((BaseActivity) adapter.a), item.getId(), item.getName());
    }


    @Override
    public boolean a(ViewGroup parent, View view, TagItem item, int position) {
        return false;
    }
}
