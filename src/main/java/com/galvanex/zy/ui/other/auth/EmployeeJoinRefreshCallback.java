/*
 * Response observer for EmployeeJoinActivity that reacts to a successful CommonResult only by
 * calling the activity's preInitHook.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class EmployeeJoinRefreshCallback extends ResultObserver<CommonResult> {

    final EmployeeJoinActivity activity;

    EmployeeJoinRefreshCallback(EmployeeJoinActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        // The result's contents are not read; success alone makes the activity run preInitHook.
        activity.preInitHook();
    }
}
