/*
 * Toolbar navigation handler that closes the donation screen by finishing the activity's activity
 * reference through ActivityUtil.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ToolbarBackListener implements View.OnClickListener {

    final DonateActivity activity;

    ToolbarBackListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }

}
