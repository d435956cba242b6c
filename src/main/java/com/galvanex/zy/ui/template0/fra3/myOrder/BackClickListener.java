/*
 * Back handler for MyOrderActivity's toolbar; it finishes the screen through
 * ActivityUtil.finishAndHideKeybord on the activity field.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {
    final MyOrderActivity activity;

    BackClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
