/*
 * Handles the back view click on the group chat settings screen by calling ActivityUtil.finish on
 * the wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatSettingBackClickListener implements View.OnClickListener{

    final GroupChatSettingActivity activity;

    GroupChatSettingBackClickListener(GroupChatSettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
