/*
 * On a CommonResult reply, calls the check-in activity's loadCompanyStatus, so the displayed
 * status is loaded again rather than edited locally from this reply.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class CompanyCheckInResultCallback extends ResultObserver<CommonResult> {
    final CompanyCheckInActivity activity;
    CompanyCheckInResultCallback(CompanyCheckInActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        activity.loadCompanyStatus();
    }
}
