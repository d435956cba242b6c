/*
 * Shows tag names in a layout chosen by the caller. TagAdapter2's editor listener also reads its
 * items through getAll and get to match typed names.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

public class TagSimpleAdapter extends c_2<TagItem> {
    public TagSimpleAdapter(Context context, int layoutId) {
        super(context, layoutId);
        l = false;
    }

    @Override
    public void a(b_2 holder, TagItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
