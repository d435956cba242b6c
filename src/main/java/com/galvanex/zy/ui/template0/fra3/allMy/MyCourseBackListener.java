/*
 * Closes MyCourseActivity when the toolbar navigation icon is tapped, finishing it through
 * ActivityUtil with the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class MyCourseBackListener implements View.OnClickListener {
    final MyCourseActivity activity;

    MyCourseBackListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
