// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment, WebFragment).
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView put into a parent view, with a thin progress indicator, an error page shown on a
 * main-frame error, and WebViewClient/WebChromeClient middlewares chained in front of the
 * clients given.
 */
public class AgentWeb {

    public enum SecurityType {
        /** Removes the JavaScript bridges that old WebViews add by themselves. */
        STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final IndicatorView indicator;
    private final int errorLayoutId;
    private final int reloadViewId;
    private View errorView;
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment);
    }

    private AgentWeb(CommonBuilder b) {
        Context context = b.fragment.requireActivity();
        View content;
        if (b.webLayout != null) {
            content = b.webLayout.getLayout();
            webView = b.webLayout.getWebView();
        } else {
            webView = b.webView != null ? b.webView : new WebView(context);
            content = webView;
        }
        frame = new FrameLayout(context);
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            float density = context.getResources().getDisplayMetrics().density;
            int heightDp = b.indicatorHeight > 0 ? b.indicatorHeight : 2;
            indicator = new IndicatorView(context, b.indicatorColor == -1 ? Color.parseColor("#2483D9") : b.indicatorColor);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (heightDp * density + 0.5f), Gravity.TOP));
        } else {
            indicator = null;
        }
        errorLayoutId = b.errorLayoutId != 0 ? b.errorLayoutId : R.layout.agentweb_error_page;
        reloadViewId = b.reloadViewId;

        (b.settings != null ? b.settings : AbsAgentWebSettings.getInstance()).toSetting(webView);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // The middleware added first is the first to see each call; the last one hands on to the
        // default client, which hands on to the client given.
        WebViewClient client = new DefaultWebClient(this, b.webViewClient, b.interceptUnknownUrl,
                b.openOtherPageWays, b.uiController != null ? b.uiController : new AgentWebUIControllerImplBase());
        for (int i = b.clientMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebClientBase m = b.clientMiddlewares.get(i);
            m.setNext(client);
            client = m;
        }
        webView.setWebViewClient(client);

        WebChromeClient chrome = new DefaultChromeClient(b.webChromeClient, b.permissionInterceptor);
        for (int i = b.chromeMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebChromeBase m = b.chromeMiddlewares.get(i);
            m.setNext(chrome);
            chrome = m;
        }
        webView.setWebChromeClient(chrome);

        ViewGroup parent = b.parent;
        parent.addView(frame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
    }

    public AgentWeb ready() {
        return this;
    }

    /** Starts loading url; an empty url loads nothing. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) urlLoader.loadUrl(url);
        return this;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    void showErrorPage() {
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayoutId, frame, false);
            View reload = reloadViewId != 0 ? errorView.findViewById(reloadViewId) : null;
            if (reload == null) reload = errorView;
            reload.setOnClickListener(v -> {
                hideErrorPage();
                webView.reload();
            });
            // Keeps touches away from the WebView underneath.
            errorView.setClickable(true);
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void hideErrorPage() {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    private static void onMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            onMainThread(() -> webView.loadUrl(url));
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            onMainThread(() -> webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl));
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            // Pauses only this WebView; AgentWeb's own life cycle also calls pauseTimers, which
            // pauses JavaScript timers for every WebView in the process.
            webView.onPause();
        }

        public void onResume() {
            // Resumes only this WebView; AgentWeb also calls resumeTimers here.
            webView.onResume();
        }

        /** Takes the page out of its parent and releases the WebView; the AgentWeb is not usable afterwards. */
        public void onDestroy() {
            webView.stopLoading();
            ViewParent parent = frame.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(frame);
            frame.removeAllViews();
            webView.destroy();
        }
    }

    public static class CommonBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor;
        private int indicatorHeight;
        private WebView webView;
        private IWebLayout webLayout;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private SecurityType securityType;
        private AgentWebUIControllerImplBase uiController;
        private int errorLayoutId;
        private int reloadViewId;
        private final List<MiddlewareWebChromeBase> chromeMiddlewares = new ArrayList<>();
        private final List<MiddlewareWebClientBase> clientMiddlewares = new ArrayList<>();

        CommonBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** color -1 is the default colour; height is in dp, -1 the default height. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            this.indicator = true;
            this.indicatorColor = color;
            this.indicatorHeight = height;
            return this;
        }

        /** A null web view makes a new one. */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** A link to another app that no app on the device opens is dropped instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        /** layoutId 0 is the bundled error page; reloadViewId 0 makes the whole page reload on a tap. */
        public CommonBuilder setMainFrameErrorView(int layoutId, int reloadViewId) {
            this.errorLayoutId = layoutId;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) chromeMiddlewares.add(middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) clientMiddlewares.add(middleware);
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) throw new NullPointerException("setAgentWebParent was not given a parent");
            return new AgentWeb(this);
        }
    }

    /** Last link of the chrome chain: drives the indicator and answers location requests. */
    private class DefaultChromeClient extends MiddlewareWebChromeBase {
        private final PermissionInterceptor interceptor;

        DefaultChromeClient(WebChromeClient client, PermissionInterceptor interceptor) {
            setNext(client);
            this.interceptor = interceptor;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) indicator.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Lets the page have the location unless the interceptor returns true, and never asks
            // for Android's runtime location permission; AgentWeb requests that permission when
            // the app does not yet hold it.
            boolean denied = interceptor != null && interceptor.intercept(webView.getUrl(),
                    new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                    "Location");
            callback.invoke(origin, !denied, false);
        }
    }

    /** A bar along the top whose width follows the page's load progress; gone at 100. */
    private static class IndicatorView extends View {
        private final Paint paint = new Paint();
        private int progress;

        IndicatorView(Context context, int color) {
            super(context);
            paint.setColor(color);
            setVisibility(GONE);
        }

        void setProgress(int progress) {
            this.progress = progress;
            setVisibility(progress >= 100 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}
