/*
 * Draws each server row with its name and a selection icon.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.ServerItem;

class CutOnlineHostAdapter extends c_2<ServerItem> {
	final CutOnlineHostActivity activity;

	CutOnlineHostAdapter(CutOnlineHostActivity target, Context context, int layoutId) {
        super(context, layoutId);
        activity = target;
    }

    @Override
    public void a(b_2 holder, ServerItem item) {
        holder.setText(R.id.tv_name, item.getName());
        // The icon depends only on comparing selectedIndex with holder.b(). Unlike the school and
        // company adapters, there is no default chosen by id.
        if (activity.selectedIndex == holder.b()) {
            // 选择
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else {
            // 未选择
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }
}
