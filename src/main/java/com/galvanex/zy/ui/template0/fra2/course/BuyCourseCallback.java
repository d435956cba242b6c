/*
 * Handles the reply to the coin-order request that CourseDetailActivity.buyCourse sends.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;

class BuyCourseCallback extends com.ma32767.common.rx.ResultObserver<CommonResult> {
    final CourseDetailActivity activity;

    BuyCourseCallback(CourseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // Reloads the course detail with showLoading false, so the screen picks up the new order
        // state without a loading indicator.
        activity.loadCourseDetail(false);
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // After the base class has handled the error, every failure opens RechargeCoinActivity
        // with argument 2.
        RechargeCoinActivity.start(activity.activity, 2);
    }

}
