/*
 * Opens a web page inside the app and lets the page and the app call each other. start puts the
 * URL and title into the intent. initView reads them, builds the toolbar and the two menu grids,
 * and adds a PageFragment unless one was restored. That fragment creates the WebView and hands it
 * to onWebViewCreated, which keeps the reference and registers the JavaScript objects before
 * anything loads. The share and button-menu listeners are held for the activity's whole life and
 * are read when the menu opens. webView is null until the fragment creates it and again after
 * onDestroy, so every method that uses it checks for null first.
 */
package com.galvanex.zy.ui.template0.fra2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.WebButtonMenuAdapter;
import com.galvanex.zy.adapter.WebPageMenuAdapter;
import com.galvanex.zy.base.BaseShareActivity;
import com.galvanex.zy.entity.fra2.ShareData;
import com.galvanex.zy.entity.fra2.WebButtonMenuItem;
import com.galvanex.zy.entity.fra2.WebPageMenuItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.jsListener.JsCommonListener;
import com.galvanex.zy.jsListener.ShareListener;
import com.galvanex.zy.jsListener.WebButtonMenuListener;
import com.galvanex.zy.jsListener.WebViewPayListener;
import com.ma32767.common.base.WebFragment;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ClipboardUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内浏览器：在 WebFragment（AgentWeb）里打开 extra "content" 的网址，标题取 extra "title"，没有时用网页标题。
 * 网页可通过四个 JS 对象调用应用：JsCommonListener（切换学校、打开名片）、jsShare（设置分享内容）、
 * jsButtonMenu（设置菜单里的按钮）、jsInterface（openPayOnline 打开在线支付）。
 * 工具栏的“更多”打开底部菜单：网页给的按钮，以及分享、刷新、复制链接、在浏览器打开。
 * 返回键先在网页里后退，到第一页再关闭。
 */
public class ShowWebActivity extends BaseShareActivity {

    /**
     * 网页给的菜单按钮被点时调用的网页函数，参数为按钮序号与名称；网页没有定义它时什么也不做
     */
    static final String JS_BUTTON_MENU_CLICK = "onButtonMenuClick";

    /**
     * Protected so that a subclass that overrides initToolbar can reach the toolbar it builds.
     */
    protected Toolbar toolbar;
    TextView tvTitle;
    View lineMenu;
    RecyclerView rvButtonMenu;
    RecyclerView rvPageMenu;

    /**
     * 网页所在的 WebView，PageFragment 创建它时交过来；页面销毁后为 null
     */
    WebView webView;
    /**
     * The start URL from the "content" extra; getCurrentUrl falls back to it when the WebView has
     * no URL yet.
     */
    String url;
    /**
     * The caller's title, or null; when it is empty, onReceivedTitle replaces the header with the
     * page's own title.
     */
    String title;

    /**
     * One instance is registered with every WebView this activity gets and is read again by the
     * share menu entry, so whatever the page last set stays in effect until the page sets it
     * again.
     */
    final ShareListener shareListener = new ShareListener();
    /**
     * Registered with the WebView and read by toggleMenu each time the menu opens, so buttons the
     * page sets take effect the next time the menu is shown.
     */
    final WebButtonMenuListener buttonMenuListener = new WebButtonMenuListener();
    WebButtonMenuAdapter buttonMenuAdapter;
    WebPageMenuAdapter pageMenuAdapter;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    /**
     * @param url   网址，放在 extra "content"
     * @param title 标题，放在 extra "title"，为 null 时显示网页标题
     */
    public static void start(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("content", url);
        bundle.putString("title", title);
        Intent intent = new Intent(context, ShowWebActivity.class).putExtras(bundle);
        // A non-Activity context such as the application has no task to start into, and Android
        // refuses to start an activity from it without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_show_web;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");

        tvTitle = findViewById(R.id.tv_title);
        lineMenu = findViewById(R.id.line_menu);
        rvButtonMenu = findViewById(R.id.rv_button_menu);
        rvPageMenu = findViewById(R.id.rv_page_menu);

        initToolbar();
        initMenu();

        // 重建页面时 FragmentManager 已恢复了网页
        if (getSupportFragmentManager().findFragmentById(R.id.fl_web) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_web, PageFragment.newInstance(url))
                    .commit();
        }
    }

    /**
     * 标题、返回与“更多”菜单；CircleActivity 覆盖它换成自己的菜单
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.t_bar);
        // title can be null here; onReceivedTitle fills the header once the page reports its
        // title.
        tvTitle.setText(title);
        final ShowWebActivity self = this;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.onBackPressed();
            }
        });
        // Flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so "more" always shows as a toolbar action and
        // never goes into the overflow.
        toolbar.getMenu().add(R.string.more).setShowAsActionFlags(2)
                .setOnMenuItemClickListener(item -> {
                    self.toggleMenu();
                    return true;
                });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> self.hideMenu());
    }

    private void initMenu() {
        buttonMenuAdapter = new WebButtonMenuAdapter(activity);
        // Both grids have four columns. The page-menu grid shows its four fixed entries as a
        // single row.
        rvButtonMenu.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 4));
        rvButtonMenu.setAdapter(buttonMenuAdapter);
        final ShowWebActivity self = this;
        buttonMenuAdapter.setOnItemClickListener(new i<WebButtonMenuItem>() {
            @Override
            public void b(ViewGroup parent, View view, WebButtonMenuItem item, int position) {
                self.hideMenu();
                self.callButtonMenu(position, item);
            }

            @Override
            public boolean a(ViewGroup parent, View view, WebButtonMenuItem item, int position) {
                return false;
            }
        });

        pageMenuAdapter = new WebPageMenuAdapter(activity);
        rvPageMenu.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 4));
        rvPageMenu.setAdapter(pageMenuAdapter);
        List<WebPageMenuItem> items = new ArrayList<>();
        items.add(new WebPageMenuItem(android.R.drawable.ic_menu_share, getString(R.string.share)));
        items.add(new WebPageMenuItem(android.R.drawable.ic_menu_rotate, getString(R.string.refresh)));
        items.add(new WebPageMenuItem(android.R.drawable.ic_menu_edit, getString(R.string.copy_link)));
        items.add(new WebPageMenuItem(android.R.drawable.ic_menu_view, getString(R.string.open_in_browser)));
        // The order of these four items sets the positions that onPageMenuClick switches on: 0
        // share, 1 refresh, 2 copy link, 3 open in browser.
        pageMenuAdapter.replaceAll(items);
        pageMenuAdapter.setOnItemClickListener(new i<WebPageMenuItem>() {
            @Override
            public void b(ViewGroup parent, View view, WebPageMenuItem item, int position) {
                self.hideMenu();
                self.onPageMenuClick(position);
            }

            @Override
            public boolean a(ViewGroup parent, View view, WebPageMenuItem item, int position) {
                return false;
            }
        });
    }

    /**
     * Closes the menu if it is open. Otherwise it refills the button grid from the page's latest
     * list and shows the menu.
     */
    final void toggleMenu() {
        if (lineMenu.getVisibility() == View.VISIBLE) {
            hideMenu();
            return;
        }
        // 网页可能随时通过 jsButtonMenu 换了按钮
        List<WebButtonMenuItem> buttons = buttonMenuListener.getItems();
        // The adapter gets a new ArrayList copied from the listener's list, and an empty list when
        // there is none, so stale buttons from an earlier opening are cleared.
        buttonMenuAdapter.replaceAll(buttons == null ? new ArrayList<WebButtonMenuItem>() : new ArrayList<>(buttons));
        // The button grid is hidden when there are no buttons, so only the fixed page-menu row
        // shows.
        AppUtil.setVisibleOrGone(rvButtonMenu, buttons != null && !buttons.isEmpty());
        lineMenu.setVisibility(View.VISIBLE);
    }

    final void hideMenu() {
        lineMenu.setVisibility(View.GONE);
    }

    /**
     * 网页给的按钮：交回网页处理
     */
    final void callButtonMenu(int position, WebButtonMenuItem item) {
        if (webView == null) {
            return;
        }
        // Backslashes are doubled before quotes are escaped. Escaping quotes first would let the
        // doubling turn \' into \\', which closes the JavaScript string early. For example, a name
        // of it's becomes it\'s inside the single-quoted argument.
        String name = item.getName() == null ? "" : item.getName().replace("\\", "\\\\").replace("'", "\\'");
        // The typeof guard makes the call do nothing when the page does not define the handler.
        // The null callback discards the result.
        webView.evaluateJavascript("if(typeof " + JS_BUTTON_MENU_CLICK + "==='function'){" + JS_BUTTON_MENU_CLICK
                + "(" + position + ",'" + name + "');}", null);
    }

    final void onPageMenuClick(int position) {
        String currentUrl = getCurrentUrl();
        switch (position) {
            case 0:
                // 网页设置了分享内容就用它，否则分享当前网页
                ShareData data = shareListener.getShareData();
                // The page's share data is used only when it has a URL. Null title and content
                // become empty strings.
                if (data != null && !FormatUtil.stringIsEmpty(data.getUrl())) {
                    share(textOf(data.getTitle()), textOf(data.getContent()), data.getLogo(), data.getUrl());
                } else if (!FormatUtil.stringIsEmpty(currentUrl)) {
                    // The header text is used as both title and content, whether it came from the
                    // caller or from the page.
                    String pageTitle = textOf(tvTitle.getText().toString());
                    share(pageTitle, pageTitle, null, currentUrl);
                }
                break;
            case 1:
                if (webView != null) {
                    webView.reload();
                }
                break;
            case 2:
                ClipboardUtil.putTextIntoClip(currentUrl);
                ToastUitl.showShort(R.string.copied);
                break;
            case 3:
                if (!FormatUtil.stringIsEmpty(currentUrl)) {
                    AppUtil.openUrl(activity, currentUrl);
                }
                break;
        }
    }

    private static String textOf(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns the WebView's URL after redirects and navigation. It falls back to the start URL
     * when there is no WebView or the URL is empty, for example before the first load finishes.
     */
    final String getCurrentUrl() {
        String current = webView == null ? null : webView.getUrl();
        return FormatUtil.stringIsEmpty(current) ? url : current;
    }

    /**
     * PageFragment 创建了 WebView、还没有加载网址时调用：加上网页用的 JS 对象
     */
    void onWebViewCreated(WebView webView) {
        this.webView = webView;
        // Objects added here become visible to the page only on its next load. That is why this
        // runs before the fragment loads the URL.
        webView.addJavascriptInterface(new JsCommonListener(this), JsCommonListener.KEY);
        webView.addJavascriptInterface(shareListener, ShareListener.KEY);
        webView.addJavascriptInterface(buttonMenuListener, WebButtonMenuListener.KEY);
        webView.addJavascriptInterface(new WebViewPayListener(this), WebViewPayListener.KEY);
    }

    /**
     * 网页标题：没有指定标题时显示它
     */
    void onReceivedTitle(String pageTitle) {
        // tvTitle is checked because the chrome client can report a title before initView has run
        // or after the views are gone.
        if (FormatUtil.stringIsEmpty(title) && tvTitle != null) {
            tvTitle.setText(pageTitle);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu, then steps back through the web history, and closes the
        // activity only when neither applies.
        if (lineMenu != null && lineMenu.getVisibility() == View.VISIBLE) {
            hideMenu();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            ActivityUtil.finish(activity);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference first makes later callbacks such as callButtonMenu and reload
        // skip their work.
        webView = null;
        super.onDestroy();
    }

    /**
     * 本页的网页：WebFragment 加上由本页提供的 WebView（先加好 JS 对象再加载）与标题回调
     */
    public static class PageFragment extends WebFragment {

        /**
         * The URL travels in the fragment arguments, so a restored fragment still knows what to
         * load.
         */
        public static PageFragment newInstance(String url) {
            Bundle args = new Bundle();
            args.putString(WebFragment.ARG_URL, url);
            PageFragment f = new PageFragment();
            f.setArguments(args);
            return f;
        }

        @Nullable
        @Override
        protected WebView getWebView() {
            // The instanceof check lets the fragment work in another host; the WebView then has no
            // JavaScript objects.
            WebView webView = new WebView(requireActivity());
            if (getActivity() instanceof ShowWebActivity) {
                ((ShowWebActivity) getActivity()).onWebViewCreated(webView);
            }
            return webView;
        }

        @Nullable
        @Override
        protected WebChromeClient getWebChromeClient() {
            final Fragment self = this;
            return new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    // The activity is looked up on every title, so nothing is sent once the
                    // fragment is detached and getActivity returns null.
                    if (self.getActivity() instanceof ShowWebActivity) {
                        ((ShowWebActivity) self.getActivity()).onReceivedTitle(pageTitle);
                    }
                }
            };
        }
    }
}
