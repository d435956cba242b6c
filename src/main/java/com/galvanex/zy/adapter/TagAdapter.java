/*
 * Shows tags with their name and card count, and registers TagItemClickListener so that tapping a
 * tag opens its detail page.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.views.ImageItemRenderer;

public class TagAdapter extends c_2<TagItem> {

    private ImageItemRenderer selector;

    public TagAdapter(Context context) {
        super(context, R.layout.adapter_tag_1);
        a(new TagItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, TagItem item) {
        holder.setText(R.id.tv_name, item.getName());
        // The count is turned into text by appending an empty string.
        holder.setText(R.id.tv_count, item.getCard_count() + "");
    }
}
