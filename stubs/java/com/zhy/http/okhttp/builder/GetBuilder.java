// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (MyOkHttpUtil, SkinManagerOnline).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

/** A GET request. */
public class GetBuilder {

    private String url;
    private Object tag;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** The tag OkHttpUtils.cancelTag cancels by. */
    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, tag, null);
    }
}
