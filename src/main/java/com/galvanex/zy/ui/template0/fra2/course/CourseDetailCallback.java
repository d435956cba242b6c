/*
 * Applies a loaded course detail to CourseDetailActivity. It loads the cover into ivCover with a
 * placeholder, stores the result on the activity, optionally calls preInit when the constructor's
 * showPlayer flag is set, and then binds the result to the views.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.glideUtil.GlideLoader;

class CourseDetailCallback extends ResultObserver<CourseResult> {

    final CourseDetailActivity activity;
    final boolean showPlayer;

    CourseDetailCallback(CourseDetailActivity activity, boolean isShowLoading, Context context, boolean showPlayer) {
        super(isShowLoading, context);
        this.activity = activity;
        this.showPlayer = showPlayer;
    }

    @Override
    protected void onSuccess(CourseResult data) {
        GlideLoader.loadWithPlaceholder(activity.activity, activity.ivCover, data.getData().getCover());
        // courseResult is assigned before preInit and bindCourseResult run, so any read of
        // activity.courseResult during those calls sees this response.
        activity.courseResult = data;
        if (showPlayer) {
            activity.preInit();
        }
        activity.bindCourseResult(data);
    }

}
