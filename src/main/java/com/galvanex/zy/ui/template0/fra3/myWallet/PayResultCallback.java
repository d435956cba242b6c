/*
 * Turns a payment result map into a user message: the map is wrapped in PayResult and parsed, then
 * its status decides which toast to show.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.text.TextUtils;

import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.pay.PayCallback;
import com.ma32767.common.pay.PayResult;

import java.util.Map;

class PayResultCallback implements PayCallback {
    final PayOnlineActivity activity;

    PayResultCallback(PayOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(Map<String, String> result) {
        PayResult payResult = new PayResult(result);
        payResult.parse();

        // TextUtils.equals also accepts a null status, which falls through to the failure toast.
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUitl.showShort(R.string.pay_success);
            activity.onPaySuccess();
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUitl.showShort(R.string.pay_cancel);
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            ToastUitl.showShort(R.string.pay_fail);
        }
    }
}
