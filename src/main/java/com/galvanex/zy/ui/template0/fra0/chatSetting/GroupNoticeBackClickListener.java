/*
 * Handles the back view click on the group notice screen by calling
 * ActivityUtil.finishAndHideKeybord on the wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupNoticeBackClickListener implements View.OnClickListener {

    final GroupNoticeActivity activity;

    GroupNoticeBackClickListener(GroupNoticeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
