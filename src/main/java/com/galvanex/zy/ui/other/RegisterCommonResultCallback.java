/*
 * Observer for a request that returns CommonResult on the register screen. On success it moves
 * focus to etVerifyCode. On error it runs the base ResultObserver handling first, then resets
 * tbObtainCode to idle.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class RegisterCommonResultCallback extends ResultObserver<CommonResult> {
    final RegisterActivity activity;

    RegisterCommonResultCallback(RegisterActivity activity, Context context, boolean showErrorMsg) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        activity.etVerifyCode.requestFocus();
    }

    @Override
    protected void onError(String code, String msg) {
        super.onError(code, msg);
        activity.tbObtainCode.resetToIdle();
    }
}
