// Plain stand-in for the Alipay SDK (com.alipay.sdk.app), a pay service that no registry here
// serves; written from the app's calls (PayOnlineActivity.alipay).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * One payment through Alipay. No Alipay app or cashier is here, so every payment answers unpaid:
 * resultStatus 4000 (the SDK's "order payment failed"), never 9000.
 */
public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the signed order string; the SDK runs this off the main thread and blocks until the
     * payment ends. The answer has the SDK's keys: resultStatus, memo and result.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores orderInfo and isShowPayLoading; the real SDK opens its cashier.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
