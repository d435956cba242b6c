/*
 * Handles a created recharge order by opening PayOnlineActivity with the order's amount, title and
 * id, together with the screen's type.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.ResultObserver;

class RechargeOrderCallback extends ResultObserver<OrderResult> {

    final RechargeCoinActivity activity;

    RechargeOrderCallback(RechargeCoinActivity activity, Context context, boolean isShowLoading, boolean canCancel) {
        super(isShowLoading, canCancel, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult data) {
        // The numeric order id becomes a string through concatenation. For example, id 42 is
        // passed as "42".
        PayOnlineActivity.start(activity.activity, data.getAmount(), data.getTitle(), data.getId() + "", activity.type, true);
    }

}
