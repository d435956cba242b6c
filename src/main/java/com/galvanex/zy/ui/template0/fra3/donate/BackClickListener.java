/*
 * Toolbar back-navigation handler for the donation page: a click finishes the activity held by the
 * given DonateActivity through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {
    private final DonateActivity activity;

    BackClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
