/*
 * Builds an AgentWeb in onViewCreated, attaching it to the container from getAgentWebParent and
 * filling each builder option from an overridable hook, then loads the address from getUrl. Most
 * hooks return null by default, and the settings hook returns the AbsAgentWebSettings instance.
 * onPause, onResume and onDestroy forward to the AgentWeb web lifecycle before the framework
 * callback, and do nothing until agentWeb exists. Subclasses must supply getAgentWebParent, whose
 * view has to exist by the time onViewCreated runs.
 */
package com.ma32767.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.R;

@SuppressWarnings("SameReturnValue")
public abstract class WebBaseFragment extends Fragment {

    /**
     * Null until onViewCreated has built it; replaced each time the view is created again.
     */
    @Nullable
    protected AgentWeb agentWeb;

    @Nullable
    private AgentWebUIControllerImplBase uiController;

    @Nullable
    private MiddlewareWebClientBase clientMiddleware;
    @Nullable
    private MiddlewareWebChromeBase chromeMiddleware;

    private ErrorLayoutEntity errorLayout;

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setWebView(WebView)
     */
    @Nullable
    protected WebView getWebView() {
        // Returning null hands the builder no custom WebView; override to supply one.
        return null;
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setWebLayout(IWebLayout)
     */
    @Nullable
    protected IWebLayout getWebLayout() {
        return null;
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setAgentWebWebSettings(IAgentWebSettings)
     */
    @Nullable
    protected IAgentWebSettings getAgentWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setWebViewClient(WebViewClient)
     */
    @Nullable
    protected WebViewClient getWebViewClient() { return null; }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setWebChromeClient(WebChromeClient)
     */
    @Nullable
    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setAgentWebUIController(AgentWebUIControllerImplBase)
     */
    @Nullable
    protected AgentWebUIControllerImplBase getUiController() {
        return uiController;
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#setPermissionInterceptor(PermissionInterceptor)
     */
    @Nullable
    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    /**
     * Color of the default progress indicator.
     */
    @ColorInt
    protected int getIndicatorColor() {
        // Passed with getIndicatorHeight to useDefaultIndicator; subclasses override it to set the
        // progress bar color.
        return -1;
    }

    /**
     * Height of the default progress indicator.
     */
    protected int getIndicatorHeight() {
        return -1;
    }

    /**
     * Container the web view is added to.
     */
    @NonNull
    protected abstract ViewGroup getAgentWebParent();

    /**
     * Error page layout and reload view passed to setMainFrameErrorView.
     */
    @NonNull
    protected ErrorLayoutEntity getErrorLayout() {
        // Created lazily once and then reused, so changes made through its setters persist across
        // view recreation.
        if (this.errorLayout == null) this.errorLayout = new ErrorLayoutEntity();
        return this.errorLayout;
    }

    @Nullable
    protected DownloadListener getDownloadListener() {
        return null;
    }

    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#useMiddlewareWebChrome(MiddlewareWebChromeBase)
     */
    @NonNull
    protected MiddlewareWebChromeBase createChromeMiddleware() {
        // Also keeps the new middleware in chromeMiddleware; a fresh one is created on every
        // onViewCreated.
        return this.chromeMiddleware = new WebChromeMiddleware(this);
    }
    
    /**
     * @see com.just.agentweb.AgentWeb.CommonBuilder#useMiddlewareWebClient(MiddlewareWebClientBase)
     */
    @NonNull
    protected MiddlewareWebClientBase createClientMiddleware() {
        // Like createChromeMiddleware, it stores the instance it returns; called once per built
        // AgentWeb.
        return this.clientMiddleware = new WebClientMiddleware(this);
    }

    @Nullable
    protected String getUrl() {
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The null check covers callbacks that arrive before onViewCreated has built agentWeb.
        if (this.agentWeb != null) this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.agentWeb != null) this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the web view before the fragment's own resume callback.
        if (this.agentWeb != null) this.agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the view is being created again, the previous AgentWeb's lifecycle is destroyed
        // before a new one replaces it.
        if (this.agentWeb != null) this.agentWeb.getWebLifeCycle().onDestroy();
        ErrorLayoutEntity errorLayout = this.getErrorLayout();
        // Both -1 layout params are MATCH_PARENT, so the web view fills its parent. The middleware
        // factories are invoked during this chain, and the page starts loading at go with the
        // value of getUrl.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(this.getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(this.getIndicatorColor(), this.getIndicatorHeight())
                .setWebView(this.getWebView())
                .setWebLayout(this.getWebLayout())
                .setAgentWebWebSettings(this.getAgentWebSettings())
                .setWebViewClient(this.getWebViewClient())
                .setPermissionInterceptor(this.getPermissionInterceptor())
                .setWebChromeClient(this.getWebChromeClient())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(this.getUiController())
                .setMainFrameErrorView(errorLayout.errorPageLayoutId, errorLayout.reloadViewId)
                .useMiddlewareWebChrome(this.createChromeMiddleware())
                .useMiddlewareWebClient(this.createClientMiddleware())
                .createAgentWeb()
                .ready()
                .go(this.getUrl());
    }

    /**
     * Pair of resource ids handed to setMainFrameErrorView: the error page layout, which defaults
     * to AgentWeb's agentweb_error_page, and the reload view id, which stays at the int default 0
     * unless set.
     */
    protected static class ErrorLayoutEntity {
        private int errorPageLayoutId;
        private int reloadViewId;
        public ErrorLayoutEntity() {
            this.errorPageLayoutId = R.layout.agentweb_error_page;
        }
        public void setErrorPageLayoutId(int errorPageLayoutId) {
            this.errorPageLayoutId = errorPageLayoutId;
        }
        public void setReloadViewId(int reloadViewId) {
            this.reloadViewId = reloadViewId;
        }
    }
}
