/*
 * Confirms an other-circle switch change for CardDetailActivity1. The value field is the requested
 * state and is copied into hideCircle only after the request succeeds.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.rx.ResultObserver;

class OtherCircleSwitchCallback extends ResultObserver<CommonResult> {
    final CardDetailActivity1 activity;
    final int value;

    OtherCircleSwitchCallback(CardDetailActivity1 cardDetailActivity1, Context context, int i) {
        super(context);
        this.activity = cardDetailActivity1;
        this.value = i;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        this.activity.hideCircle = this.value;
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // On failure, the switch is reset from hideCircle. That field is unchanged because
        // onSuccess did not run, so it shows the last confirmed state.
        this.activity.switchOtherCircle.setChecked(AppUtil.isTypeOne(this.activity.hideCircle));
    }
}
