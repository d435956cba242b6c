/*
 * Builds a WeChat Pay PayReq from the server's prepay result once that request succeeds, then
 * sends it through the activity's wxApi to start payment.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.fra3.WxPayInfoResult;
import com.ma32767.common.rx.ResultObserver;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPayCallback extends ResultObserver<WxPayInfoResult> {
  final PayOnlineActivity activity;

  WxPayCallback(PayOnlineActivity activity, Context context, boolean showProgress, boolean cancelable) {
    super(showProgress, cancelable, context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(WxPayInfoResult wxPayInfoResult) {
    PayReq request = new PayReq();
    request.appId = wxPayInfoResult.getAppid();
    request.partnerId = wxPayInfoResult.getMch_id();
    request.prepayId = wxPayInfoResult.getPrepay_id();
    request.nonceStr = wxPayInfoResult.getNonce_str();
    request.timeStamp = wxPayInfoResult.getTimeStamp();
    // The package value is a fixed literal rather than a server field; every other field is copied
    // from the result, with mch_id going into partnerId and paySign into sign.
    request.packageValue = "Sign=WXPay";
    request.sign = wxPayInfoResult.getPaySign();

    activity.wxApi.sendReq(request);
  }
}
