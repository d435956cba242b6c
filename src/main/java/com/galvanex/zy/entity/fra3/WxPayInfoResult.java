package com.galvanex.zy.entity.fra3;

/**
 * Answer of api/pay/uorder: the WeChat prepay order, signed by the server, from which the app
 * builds its PayReq. All values are Strings because PayReq takes them as Strings. Field names are
 * the keys as sent, including the camel-case timeStamp and paySign.
 */
public class WxPayInfoResult {

    private String appid;
    /**
     * 商户号, PayReq's partnerId.
     */
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timeStamp;
    private String paySign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
