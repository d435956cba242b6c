/*
 * A Glide model for an image URL. getUrl is used for the HTTP request, while getCleanUrl, which
 * UrlFetcher reports as the cache id, cuts off everything from the first "?e=" or "&e=".
 */
package com.ma32767.common.glideUtil;

import com.ma32767.common.commonutils.FormatUtil;

/**
 * 图片Url
 */
public class ImageUrl {
    //url地址
    private final String url;

    public ImageUrl(String url) {
        // 如果url 为空 则使用一个错误url
        if (FormatUtil.stringIsEmpty(url)) {
            // A non-empty fallback keeps later string calls and the GlideUrl built from it from
            // failing on an empty URL.
            this.url = "errorUrl";
            return;
        }
        this.url = url;
    }

    public String getCleanUrl() {
        // 去掉七牛私有链接的过期时间与签名，同一张图片的缓存 key 不随签名改变
        if (url.contains("?e=")) {
            // For example "a.jpg?e=123&token=t" yields "a.jpg"; "?e=" is checked first, so a URL
            // containing both is cut at "?e=".
            return url.substring(0, url.indexOf("?e="));
        } else if (url.contains("&e=")) {
            return url.substring(0, url.indexOf("&e="));
        } else {
            //都不包含 则原样返回该URL
            return url;
        }
    }

    public String getUrl() {
        return url;
    }
}
