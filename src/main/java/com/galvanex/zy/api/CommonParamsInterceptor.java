/*
 * Rewrites the query of each outgoing request's URL and passes the request down the chain. lang is
 * always set from MultiLanguageUtil.lang, and token is added only while UserSession reports a
 * login. The request is rebuilt with its own method and body, so only the URL changes.
 */
package com.galvanex.zy.api;

import com.galvanex.zy.app.UserSession;
import com.ma32767.common.commonutils.MultiLanguageUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加公共参数：lang，已登录时加 token（与 ApiClient.addCommonParams 相同）
 */
class CommonParamsInterceptor implements Interceptor {

    final ApiClient owner;

    CommonParamsInterceptor(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(addCommonParams(chain.request()));
    }

    /**
     * 添加公共参数到请求；参数已存在时（如 updateUserWithToken 的 token）以这里的值为准
     */
    private Request addCommonParams(Request request) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // The value goes in as already encoded, so it is inserted without percent-escaping.
        urlBuilder.setEncodedQueryParameter("lang", MultiLanguageUtil.lang);
        if (UserSession.isLogin()) {
            urlBuilder.setEncodedQueryParameter("token", UserSession.getInstance().getToken());
        }
        return request.newBuilder()
                .method(request.method(), request.body())
                .url(urlBuilder.build()).build();
    }
}
