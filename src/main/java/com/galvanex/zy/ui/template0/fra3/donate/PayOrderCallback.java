/*
 * Handles the create-order response for a donation. On success it opens the online payment page
 * with the order's amount, its title and its id as a string, plus a fixed 1 and true.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.ResultObserver;

class PayOrderCallback extends ResultObserver<OrderResult> {
    private final DonateActivity activity;

    PayOrderCallback(DonateActivity activity, Context context, boolean showProgress, boolean showError) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult result) {
        PayOnlineActivity.start(activity.activity, result.getAmount(), result.getTitle(), result.getId() + "", 1, true);
    }
}
