/*
 * Immutable pay result holding the WeChat error code and a message that is never null.
 */
package com.galvanex.zy.wxapi;

/**
 * 微信支付结果（由微信支付回调页面发出）
 * code：0 成功，-1 失败，-2 用户取消（同微信 BaseResp.errCode）
 */
public class PayResultEvent {

    private final int code;
    /**
     * 失败时的说明（BaseResp.errStr），没有时为空串，接在提示文字后面显示
     */
    private final String message;

    public PayResultEvent(int code, String message) {
        this.code = code;
        // A null errStr becomes an empty string, so callers can append it without a null check.
        this.message = message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
