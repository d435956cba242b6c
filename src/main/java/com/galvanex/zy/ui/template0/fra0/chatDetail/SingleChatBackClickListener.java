/*
 * A navigation click handler for the single chat screen. It finishes the screen through
 * ActivityUtil.finishAndHideKeybord, passing the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SingleChatBackClickListener implements View.OnClickListener {
    final SingleChatDetailActivity activity;

    SingleChatBackClickListener(SingleChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
