/*
 * Opens the detail screen for a tapped service row. The screen is chosen from the service type,
 * and nothing happens when the swipe menu's a() check returns false.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.ma32767.common.base.BaseActivity;

class GroupServiceItemClickListener implements View.OnClickListener {

    final GroupServiceAdapter adapter;
    final b_2 holder;

    GroupServiceItemClickListener(GroupServiceAdapter adapter,b_2 holder) {
        this.adapter = adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        if (((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).a()) {
            ServiceItem item = adapter.get(adapter.b(holder));
            // "house-rent" opens GroupServiceDetailActivity1, and "house-second" opens
            // GroupServiceDetailActivity0. Any other type is ignored. Both screens get the item
            // id.
            switch (item.getService_type()) {
                case "house-rent":
                    GroupServiceDetailActivity1.launch((BaseActivity)adapter.a,item.getId());
                    break;
                case "house-second":
                    GroupServiceDetailActivity0.launch((BaseActivity)adapter.a,item.getId());
                    break;
                default:
                    break;
            }
        }
    }
}
