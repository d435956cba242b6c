// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A link of the WebChromeClient chain: each method, unless a subclass overrides it, hands the
 * call on to the next link. Subclasses call super to pass a call on.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {

    /**
     * Only the seven methods below are handed on to next here, while AgentWeb's own class hands on
     * further callbacks too. Any other call, such as onShowCustomView, gets WebChromeClient's
     * default.
     */
    private WebChromeClient next;

    void setNext(WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) next.onProgressChanged(view, newProgress);
        else super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) next.onReceivedTitle(view, title);
        else super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next != null ? next.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return next != null ? next.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return next != null ? next.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return next != null ? next.onShowFileChooser(view, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (next != null) next.onGeolocationPermissionsShowPrompt(origin, callback);
        else super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
