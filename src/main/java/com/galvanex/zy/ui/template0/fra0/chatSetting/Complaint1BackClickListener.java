/*
 * Handles the back view click on the second complaint screen by calling
 * ActivityUtil.finishAndHideKeybord on the wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class Complaint1BackClickListener implements View.OnClickListener {

    final Complaint1Activity activity;

    Complaint1BackClickListener(Complaint1Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
