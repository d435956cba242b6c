/*
 * Keeps its WebBaseFragment but overrides nothing, so every client callback follows the base
 * middleware.
 */
package com.ma32767.common.base;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * WebBaseFragment 的 WebViewClient 中间件，调用依次交给下一个
 */
class WebClientMiddleware extends MiddlewareWebClientBase {
    final WebBaseFragment fragment;

    WebClientMiddleware(WebBaseFragment fragment) {
        this.fragment = fragment;
    }
}
