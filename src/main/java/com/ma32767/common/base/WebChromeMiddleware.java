/*
 * Keeps its WebBaseFragment but overrides nothing, so every chrome callback follows the base
 * middleware.
 */
package com.ma32767.common.base;

import com.just.agentweb.MiddlewareWebChromeBase;

/**
 * WebBaseFragment 的 WebChromeClient 中间件，调用依次交给下一个
 */
class WebChromeMiddleware extends MiddlewareWebChromeBase {
    final WebBaseFragment fragment;

    WebChromeMiddleware(WebBaseFragment fragment) {
        this.fragment = fragment;
    }
}
