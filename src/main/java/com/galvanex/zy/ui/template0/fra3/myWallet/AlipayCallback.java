/*
 * Takes the Alipay order info result requested by PayOnlineActivity and starts the Alipay payment
 * with the order string it carries.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.fra3.AlipayInfoResult;
import com.ma32767.common.rx.ResultObserver;

class AlipayCallback extends ResultObserver<AlipayInfoResult> {
    final PayOnlineActivity activity;

    AlipayCallback(PayOnlineActivity activity, Context context, boolean showProgress, boolean cancelable) {
        super(showProgress, cancelable, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(AlipayInfoResult arvgResult) {
        // The order string is saved on the activity first, so the field already holds this value
        // when alipay() runs.
        activity.orderString = arvgResult.getData().getOrder_string();
        activity.alipay(activity.orderString);
    }
}
