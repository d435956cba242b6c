package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Back handler for OrderDetailActivity's toolbar; it finishes the screen through
 * ActivityUtil.finish, whereas BackClickListener calls finishAndHideKeybord.
 */
class ToolbarBackListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ToolbarBackListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
