// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A link of the WebViewClient chain: each method, unless a subclass overrides it, hands the call
 * on to the next link. Subclasses call super to pass a call on.
 * <p>
 * shouldOverrideUrlLoading and onReceivedError are handed on in their (WebView, String …) forms;
 * WebViewClient turns the WebResourceRequest forms into those.
 */
@SuppressWarnings("deprecation")
public class MiddlewareWebClientBase extends WebViewClient {

    /**
     * Calls not overridden here, such as shouldInterceptRequest, get WebViewClient's default and
     * skip next; the library's delegate hands those on.
     */
    private WebViewClient next;

    void setNext(WebViewClient next) {
        this.next = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null ? next.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) next.onPageStarted(view, url, favicon);
        else super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) next.onPageFinished(view, url);
        else super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (next != null) next.onReceivedError(view, errorCode, description, failingUrl);
        else super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (next != null) next.onReceivedHttpError(view, request, errorResponse);
        else super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (next != null) next.onReceivedSslError(view, handler, error);
        else super.onReceivedSslError(view, handler, error);
    }
}
