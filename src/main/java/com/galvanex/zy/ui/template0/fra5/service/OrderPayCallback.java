/*
 * Result observer for an order request that, on success, opens PayOnlineActivity so the created
 * order can be paid.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.ResultObserver;

class OrderPayCallback extends ResultObserver<OrderResult> {

    final ServiceDetailActivity activity;

    OrderPayCallback(ServiceDetailActivity activity, Context context, boolean onMainThread, boolean isCloseProgress) {
        super(onMainThread, isCloseProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult result) {
        // The numeric order id becomes a string by concatenation with an empty string, and the
        // trailing arguments 0 and true are the same for every order started from this screen.
        PayOnlineActivity.start(activity.activity, result.getAmount(), result.getTitle(), result.getId() + "", 0, true);
    }
}
