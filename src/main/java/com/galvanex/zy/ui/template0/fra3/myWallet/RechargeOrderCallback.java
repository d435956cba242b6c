/*
 * Once a recharge order has been created, opens PayOnlineActivity with the order amount, the
 * screen title text and the order id turned into a string.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.ma32767.common.rx.ResultObserver;

class RechargeOrderCallback  extends ResultObserver<OrderResult> {
    final RechargeActivity activity;

    RechargeOrderCallback(RechargeActivity activity, Context context, boolean isCancelable, boolean showLoading) {
        // The parent takes showLoading first, so the arguments are passed in a different order
        // from this constructor's.
        super(showLoading, isCancelable, context);

        this.activity=activity;
    }

    @Override
    protected void onSuccess(OrderResult orderResult) {
        PayOnlineActivity.start(activity.activity, orderResult.getAmount(), activity.tv_title.getText().toString(), orderResult.getId() + "", 3, false);
    }
}
