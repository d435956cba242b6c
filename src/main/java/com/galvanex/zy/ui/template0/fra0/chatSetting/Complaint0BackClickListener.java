/*
 * Handles the back view click on the first complaint screen by calling ActivityUtil.finish on the
 * wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class Complaint0BackClickListener implements View.OnClickListener {

    final Complaint0Activity activity;

    Complaint0BackClickListener(Complaint0Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
