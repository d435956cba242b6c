/*
 * Click listener that finishes CourseActivity through ActivityUtil.finishAndHideKeybord, so the
 * soft keyboard is dismissed together with the screen.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishKeyboardClickListener implements View.OnClickListener {
    final CourseActivity activity;

    FinishKeyboardClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
