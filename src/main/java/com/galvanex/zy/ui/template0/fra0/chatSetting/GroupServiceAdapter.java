/*
 * Adapter for the group service list. Each row shows the service title, and every holder gets two
 * click listeners: one for the swipe menu button, which requests the service, and one for the row
 * content, which opens a detail screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;

class GroupServiceAdapter extends c_2<ServiceItem> {

    final GroupServiceActivity activity;

    GroupServiceAdapter(GroupServiceActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity=activity;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int position) {
        // Both listeners keep the holder rather than a position, so they can look up the row's
        // position when clicked.
        holder
                .setOnClickListener(R.id.right_menu_0,new GroupServiceMenuClickListener(this,holder))
                .setOnClickListener(R.id.content,new GroupServiceItemClickListener(this,holder))
        ;
    }

    @Override
    public void a(b_2 holder, ServiceItem item) {
        holder.setText(R.id.tv_name, item.getService_title());
    }
}
