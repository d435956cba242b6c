/*
 * Subclasses call bindWebView once their WebView exists. onPageLoadFinished sets the window title
 * by default, so a page that wants a fixed title overrides it.
 */
package com.ma32767.common.base;

import android.webkit.WebView;

/**
 * 网页页面的基类：网页开始加载与加载完成时回到本页面
 */
public abstract class BaseWebActivity extends BaseActivity {

    /**
     * 让 webView 的加载开始与结束回调到 onPageLoadStarted / onPageLoadFinished
     */
    protected void bindWebView(WebView webView) {
        webView.setWebViewClient(new ActivityWebViewClient(this));
    }

    /**
     * 网页开始加载
     */
    protected void onPageLoadStarted() {
    }

    /**
     * 网页加载完成，默认以网页标题作页面标题
     */
    protected void onPageLoadFinished(WebView view, String title) {
        setTitle(title);
    }
}
