/*
 * A navigation click handler for the group chat screen. It finishes the screen through
 * ActivityUtil.finishAndHideKeybord, passing the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatBackClickListener implements View.OnClickListener {
    final GroupChatDetailActivity activity;

    GroupChatBackClickListener(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
