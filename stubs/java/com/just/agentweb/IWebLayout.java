// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A layout of one's own around the WebView: AgentWeb puts getLayout() into the parent. */
public interface IWebLayout {

    ViewGroup getLayout();

    /** The WebView inside getLayout(). */
    WebView getWebView();
}
