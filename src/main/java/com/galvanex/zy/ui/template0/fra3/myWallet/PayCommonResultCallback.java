/*
 * Observes a request made from PayOnlineActivity that yields a CommonResult; the progress flag,
 * context and message go to ResultObserver, and a successful result runs the activity's
 * onPaySuccess().
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class PayCommonResultCallback extends ResultObserver<CommonResult> {
  final PayOnlineActivity activity;

  PayCommonResultCallback(PayOnlineActivity activity, boolean showProgress, Context context, String message) {
    super(showProgress, context, message);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonResult commonResult) {
    activity.onPaySuccess();
  }
}
