// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The default WebView settings; subclass it to change some. */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings() {
        };
    }

    @Override
    public void toSetting(WebView webView) {
        // User agent left alone; the AgentWeb library appends markers.
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setLoadsImagesAutomatically(true);
        s.setDefaultTextEncodingName("utf-8");
        s.setGeolocationEnabled(true);
    }
}
