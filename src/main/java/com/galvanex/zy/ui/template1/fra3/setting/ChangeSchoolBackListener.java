/*
 * Closes the school picker when the toolbar's navigation icon is clicked, through
 * ActivityUtil.finish on the screen's activity field.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ChangeSchoolBackListener implements View.OnClickListener {

    final ChangeSchoolActivity activity;

    ChangeSchoolBackListener(ChangeSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
