/*
 * After createMoment succeeds, posts circle_update through the progress helper, which
 * CircleActivity's RefreshAction answers by reloading the list, then finishes the publish screen
 * and hides the keyboard.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class PublishResultCallback extends ResultObserver<CommonResult> {

    final PublishCircleActivity activity;

    PublishResultCallback(PublishCircleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        activity.progressHelper.post("circle_update", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

}
