/*
 * Result observer for the role and statistics submission. On success it closes
 * AddCompanyDataActivity through ActivityUtil.finish, and no result is passed back to the screen
 * that opened it.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class SubmitCallback extends ResultObserver<CommonResult> {
    final AddCompanyDataActivity activity;

    SubmitCallback(AddCompanyDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        ActivityUtil.finish(this.activity.activity);
    }
}
