/*
 * Handles the back view click on the add-member screen by calling
 * ActivityUtil.finishAndHideKeybord on the wrapped activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AddMemberBackClickListener implements View.OnClickListener {

    final AddMemberActivity activity;

    AddMemberBackClickListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
