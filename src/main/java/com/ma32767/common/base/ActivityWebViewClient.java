package com.ma32767.common.base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes page start and finish on to the owning BaseWebActivity.
 */
class ActivityWebViewClient extends WebViewClient {
    final BaseWebActivity activity;
    
    ActivityWebViewClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The title is read after super, as the WebView reports it when loading finishes.
        String title = view.getTitle();
        activity.onPageLoadFinished(view, title);
    }

    /**
     * 在页面加载开始时调用
     *
     * @param view    the WebView that is initiating the callback.
     * @param url     the url to be loaded.
     * @param favicon the favicon for this page if it already exists in the
     *                database.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The activity is notified after the default handling.
        activity.onPageLoadStarted();
    }
}
