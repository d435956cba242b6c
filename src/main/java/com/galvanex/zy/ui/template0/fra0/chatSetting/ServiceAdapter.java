/*
 * RecyclerView adapter for AddGroupServiceActivity that draws each ServiceItem row with its title
 * and a selection icon.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;

class ServiceAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<ServiceItem> {
    final AddGroupServiceActivity activity;

    ServiceAdapter(AddGroupServiceActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    /**
     * Reads activity.selectedIndex each time it binds, so a change to that field takes effect only
     * when rows are bound again.
     */
    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, ServiceItem item) {
        // select_fouce is used when selectedIndex equals b(holder), and select is used otherwise.
        holder.setImageResource(R.id.iv_select, activity.selectedIndex == b(holder)
                ? R.drawable.select_fouce : R.drawable.select);
        holder.setText(R.id.tv_name, item.getService_title());
    }
}
