// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.webkit.WebView;

/** The settings AgentWeb applies to its WebView. */
public interface IAgentWebSettings {

    void toSetting(WebView webView);
}
