/*
 * Plain click listener with no debouncing that passes the SingleChatDetailActivity's activity
 * field to ActivityUtil.finishAndHideKeybord whenever its view is clicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseKeyboardClickListener implements View.OnClickListener {
    final SingleChatDetailActivity activity;
    CloseKeyboardClickListener(SingleChatDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
