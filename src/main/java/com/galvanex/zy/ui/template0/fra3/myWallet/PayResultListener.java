/*
 * Turns each PayResultEvent delivered to PayOnlineActivity into a toast, and on success also into
 * the activity's success step.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import com.galvanex.zy.R;
import com.galvanex.zy.wxapi.PayResultEvent;
import com.ma32767.common.commonutils.ToastUitl;

import rx.functions.Action1;

class PayResultListener implements Action1<PayResultEvent> {
  final PayOnlineActivity activity;

  PayResultListener(PayOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(PayResultEvent event) {
    // Code 0 shows the success toast and runs onPaySuccess(); -1 shows the failure text with the
    // event's message appended; -2 shows the cancel toast; any other code does nothing.
    switch (event.getCode()) {
      case 0:
        ToastUitl.showShort(R.string.pay_success);
        activity.onPaySuccess();
        break;
      case -1:
        ToastUitl.showShort(activity.getString(R.string.pay_fail) +event.getMessage());
        break;
      case -2:
        ToastUitl.showShort(R.string.pay_cancel);
        break;
      default:
    }
  }
}
