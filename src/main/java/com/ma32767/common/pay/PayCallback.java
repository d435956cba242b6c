package com.ma32767.common.pay;

import java.util.Map;

/**
 * 支付结果回调（支付宝 PayTask.payV2 返回的结果 Map）
 */
public interface PayCallback {

    /**
     * result is the raw Map; wrap it in PayResult and call parse to read its fields.
     */
    void onPayResult(Map<String, String> result);
}
