/*
 * Handles the swipe menu button on a service row: it closes the swipe menu and calls
 * requestService with the row's current position.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class GroupServiceMenuClickListener implements View.OnClickListener {

    final GroupServiceAdapter adapter;
    final b_2 holder;

    GroupServiceMenuClickListener(GroupServiceAdapter adapter,b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        //关闭侧滑
        ((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();
        // The position is read at click time from the holder, so it follows any changes to the
        // list since the row was bound.
        int position = adapter.b(holder);
        adapter.activity.requestService(position);
    }
}
