/*
 * Draws SchoolItem rows for SelectSchoolActivity. Each row shows the item name in tv_name.
 * iv_select shows select_fouce when activity.selectedPosition equals b(holder), and select
 * otherwise. The selection is read again every time a row is drawn.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.SchoolItem;

class SelectSchoolAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<SchoolItem> {
    final SelectSchoolActivity activity;

    SelectSchoolAdapter(SelectSchoolActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, SchoolItem item) {
        holder.setImageResource(R.id.iv_select, activity.selectedPosition == b(holder) ?
                R.drawable.select_fouce : R.drawable.select);
        holder.setText(R.id.tv_name, item.getName());
    }
}
