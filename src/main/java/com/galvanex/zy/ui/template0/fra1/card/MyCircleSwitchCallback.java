/*
 * Confirms a my-circle switch change for CardDetailActivity1. The value field holds the requested
 * state, and forbidCircle is set to it only when the request succeeds.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.rx.ResultObserver;

class MyCircleSwitchCallback extends ResultObserver<CommonResult> {
    final CardDetailActivity1 activity;
    final int value;

    MyCircleSwitchCallback(CardDetailActivity1 cardDetailActivity1, Context context, int i) {
        super(context);
        this.activity = cardDetailActivity1;
        this.value = i;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        this.activity.forbidCircle = this.value;
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // On failure, the switch is reset from forbidCircle. That field still holds the last
        // confirmed state because onSuccess never ran, so the switch returns to it.
        this.activity.switchMyCircle.setChecked(AppUtil.isTypeOne(this.activity.forbidCircle));
    }
}
