/*
 * Holds share data that page script sends as JSON. receiveData parses it into a ShareData and
 * stores it, replacing any earlier value, and getShareData returns the latest one.
 */
package com.galvanex.zy.jsListener;

import android.webkit.JavascriptInterface;

import com.galvanex.zy.entity.fra2.ShareData;
import com.ma32767.common.commonutils.JsonUtils;

/**
 * 获取Js中设置的分享数据
 */
public class ShareListener {
    public static final String KEY = "jsShare";

    private ShareData shareData;

    public ShareData getShareData() {
        return shareData;
    }

    @JavascriptInterface
    public void receiveData(String content) {
        this.shareData = JsonUtils.fromJson(content, ShareData.class);
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }
}
