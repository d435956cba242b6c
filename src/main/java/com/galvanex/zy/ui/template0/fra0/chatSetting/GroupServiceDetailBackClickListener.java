/*
 * Handles the back view click on the service detail screen by calling ActivityUtil.finish on the
 * wrapped activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupServiceDetailBackClickListener implements View.OnClickListener {

    final GroupServiceDetailActivity0 activity;

    GroupServiceDetailBackClickListener(GroupServiceDetailActivity0 activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
