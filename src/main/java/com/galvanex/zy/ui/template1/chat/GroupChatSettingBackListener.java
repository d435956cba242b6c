/*
 * Click listener that finishes the group chat settings screen through ActivityUtil, using the
 * Android activity that screen holds, for any click.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatSettingBackListener implements View.OnClickListener {

    final GroupChatSettingActivity activity;

    GroupChatSettingBackListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
