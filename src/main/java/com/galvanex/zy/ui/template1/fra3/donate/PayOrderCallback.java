/*
 * Handles the created donation order by opening the online payment screen with the order's amount,
 * title and id.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.ResultObserver;

class PayOrderCallback extends ResultObserver<OrderResult> {

    final DonateActivity activity;

    PayOrderCallback(DonateActivity activity, Context context, boolean b, boolean b1) {
        super(b, b1, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult result) {
        // The id is turned into a String by concatenation, so 42 becomes "42".
        PayOnlineActivity.start(activity.activity, result.getAmount(), result.getTitle(),
                result.getId() + "", 1, true);
    }

}
