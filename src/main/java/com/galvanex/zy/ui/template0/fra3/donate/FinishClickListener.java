/*
 * Toolbar back handler for the ranking page; a click finishes that activity and hides the soft
 * keyboard, which the search box may have opened.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishClickListener implements View.OnClickListener {
    private final SchoolDonateRankingActivity activity;

    FinishClickListener(SchoolDonateRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
