/*
 * Handles the back view click on the group name screen by calling
 * ActivityUtil.finishAndHideKeybord on the wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupNameBackClickListener implements View.OnClickListener{

    final GroupNameActivity activity;

    GroupNameBackClickListener(GroupNameActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
