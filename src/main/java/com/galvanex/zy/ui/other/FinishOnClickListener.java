/*
 * Closes the school selection screen when clicked, using the helper that also hides the soft
 * keyboard, called on the activity's activity field.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishOnClickListener implements View.OnClickListener {

    final SelectSchoolActivity activity;

    FinishOnClickListener(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
