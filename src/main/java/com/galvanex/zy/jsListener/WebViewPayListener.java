/*
 * Lets page script start an online payment. openPayOnline parses an OrderResult from JSON and,
 * when parsing yields an object, opens PayOnlineActivity from the stored host activity.
 */
package com.galvanex.zy.jsListener;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.commonutils.JsonUtils;

/**
 * Js在Android上调用系统方法
 *
 */
public class WebViewPayListener {
    public static final String KEY = "jsInterface";

    private Activity mContext;

    public WebViewPayListener(Activity mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void openPayOnline(String content) {
        OrderResult result = JsonUtils.fromJson(content, OrderResult.class);
        if (result != null) {
            // The order id is turned into a string by concatenation, so id 42 is passed as "42".
            // The last two arguments are fixed.
            PayOnlineActivity.start(mContext,
                    result.getAmount(),
                    result.getTitle(),
                    "" + result.getId(),
                    0,
                    true);
        }
    }
}
