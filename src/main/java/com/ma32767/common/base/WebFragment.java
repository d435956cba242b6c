/*
 * Concrete web fragment whose start URL comes from its arguments under ARG_URL, with a transparent
 * progress indicator; loadData and loadUrl2 go through AgentWeb's URL loader and need the view to
 * have been created first.
 */
package com.ma32767.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ma32767.common.R;

@SuppressWarnings("SameReturnValue")
public class WebFragment extends WebContainerFragment {

    public static final String ARG_URL = "url_str";


    public static WebFragment newInstance(Bundle args) {
        WebFragment f = new WebFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Sets no arguments, so getUrl returns null.
     */
    public static WebFragment newInstance() {
        return new WebFragment();
    }

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(WebFragment.ARG_URL, url);
        WebFragment f = new WebFragment();
        f.setArguments(args);
        return f;
    }

    public void loadData(String html) {
        // Loads the HTML string as UTF-8 text/html, with no base URL and no history URL.
        this.agentWeb.getUrlLoader().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void loadUrl2(String url) {
        this.agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    protected int getIndicatorColor() {
        return ContextCompat.getColor(this.getContext(), R.color.transparent);
    }

    @Nullable
    @Override
    protected String getUrl() {
        try {
            return this.getArguments().getString(WebFragment.ARG_URL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }
}
