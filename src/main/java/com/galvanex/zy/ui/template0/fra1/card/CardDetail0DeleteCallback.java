/*
 * Handles the result of a delete request from CardDetailActivity0. On success it finishes that
 * activity through ActivityUtil and then calls finishActivity on the AppExitManager singleton, so
 * two finish steps run back to back.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class CardDetail0DeleteCallback extends ResultObserver<CommonResult> {
    final CardDetailActivity0 activity;

    CardDetail0DeleteCallback(CardDetailActivity0 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        ActivityUtil.finish(this.activity.activity);
        AppExitManager.getInstance().finishActivity();
    }
}
