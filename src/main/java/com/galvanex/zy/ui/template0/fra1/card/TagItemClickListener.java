/*
 * Item listener for the tag list: b copies an item into the activity's selectedAdapter unless it
 * is already there, and a always returns false.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.TagItem;

class TagItemClickListener implements i<TagItem> {
    final SetTagActivity1 activity;

    TagItemClickListener(SetTagActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup group, View view, TagItem item, int position) {
        // contains uses TagItem equality to skip duplicates; otherwise c gets the index getSize()
        // minus one, so 2 when the adapter holds 3 items.
        if (!activity.selectedAdapter.getAll().contains(item))
            activity.selectedAdapter.c(activity.selectedAdapter.getSize() - 1, item);
    }

    @Override
    public boolean a(ViewGroup group, View view, TagItem item, int position) {
        return false;
    }
}
