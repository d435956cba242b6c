/*
 * View click handler that finishes the punch-card screen through ActivityUtil, using the
 * PunchCardActivity's activity field.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishOnClickListener implements View.OnClickListener {

    final PunchCardActivity activity;

    FinishOnClickListener(PunchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
