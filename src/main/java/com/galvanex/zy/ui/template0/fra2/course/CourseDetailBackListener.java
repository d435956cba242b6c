/*
 * Closes the course detail screen on click by passing the detail activity's activity reference to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CourseDetailBackListener implements View.OnClickListener {
    final CourseDetailActivity detailActivity;

    CourseDetailBackListener(CourseDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(detailActivity.activity);
    }

}
