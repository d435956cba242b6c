// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

/**
 * Last link of the WebViewClient chain: shows the error page on a main-frame error, hands links
 * to other apps (tel:, weixin:, intent: …) to those apps, and passes every call on to the
 * client given to the builder.
 */
@SuppressWarnings("deprecation")
public class DefaultWebClient extends MiddlewareWebClientBase {

    /** How a link to another app is opened. */
    public enum OpenOtherPageWays {
        /** Ask the user first. */
        ASK
    }

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    private final AgentWeb agentWeb;
    private final boolean interceptUnknownUrl;
    private final OpenOtherPageWays openOtherPageWays;
    private final AgentWebUIControllerImplBase uiController;

    DefaultWebClient(AgentWeb agentWeb, WebViewClient client, boolean interceptUnknownUrl,
                     OpenOtherPageWays openOtherPageWays, AgentWebUIControllerImplBase uiController) {
        setNext(client);
        this.agentWeb = agentWeb;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.openOtherPageWays = openOtherPageWays;
        this.uiController = uiController;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase())) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        Context context = view.getContext();
        Intent intent;
        try {
            if ("intent".equalsIgnoreCase(scheme)) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
        } catch (URISyntaxException e) {
            return interceptUnknownUrl || super.shouldOverrideUrlLoading(view, url);
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return interceptUnknownUrl || super.shouldOverrideUrlLoading(view, url);
        }
        Runnable open = () -> {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // the app went away meanwhile
            }
        };
        if (openOtherPageWays == OpenOtherPageWays.ASK) uiController.onOpenPagePrompt(view, url, open);
        else open.run();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.hideErrorPage();
        super.onPageStarted(view, url, favicon);
    }

    /** WebViewClient hands on here only the main frame's errors. */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.showErrorPage();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
