/*
 * Receives the course that CoursePlayActivity.preInit requests.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra2.CourseResult;

class CoursePlayDataCallback extends com.ma32767.common.rx.ResultObserver<CourseResult> {
    final CoursePlayActivity activity;

    CoursePlayDataCallback(CoursePlayActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CourseResult result) {
        // The result must be stored before preInitHook runs, because the tab listener it installs
        // delivers this field to the selected page.
        activity.courseResult = result;
        activity.preInitHook();
    }

}
