/*
 * Click listener that finishes AllCourseActivity through ActivityUtil.finish, using the activity's
 * activity field as the target.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishClickListener implements View.OnClickListener {
    final AllCourseActivity activity;

    FinishClickListener(AllCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
