/*
 * Handles the back view click on the group nickname screen by calling
 * ActivityUtil.finishAndHideKeybord on the wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupNickBackClickListener implements View.OnClickListener{

    final GroupNickActivity activity;

    GroupNickBackClickListener(GroupNickActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
