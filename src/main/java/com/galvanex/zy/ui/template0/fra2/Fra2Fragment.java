package com.galvanex.zy.ui.template0.fra2;

import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ShakeActivity;
import com.ma32767.common.base.BaseActivity;

/**
 * Hosts the second tab's grid of entry points. One ButterKnife click handler maps each of twelve
 * view ids to a screen to open: either a native activity or ShowWebActivity with a nav URL. The
 * nav URL template is built from the environment's H5 host and the cached session token, and each
 * web tile fills its %s slot with a section name. getInstance hands out a static instance that
 * onDestroy clears, so a later call builds a fresh fragment.
 */
public class Fra2Fragment extends BaseButterKnifeFragment {
    /**
     * Created lazily by getInstance and set back to null in onDestroy, so a destroyed fragment is
     * not returned again.
     */
    private static Fra2Fragment instance;
    Unbinder bindings;
    /**
     * Evaluated when the fragment is constructed, so the token it holds is the one cached at that
     * moment, not at click time. Example: formatting with "book" fills %s to give
     * h5/nav?m=book&is_app=1&token= followed by that token.
     */
    String navUrl = HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/nav?m=%s&is_app=1&token=" + UserSession.getCache().getToken();

    public static Fra2Fragment getInstance() {
        if (instance == null) instance = new Fra2Fragment();
        return instance;
    }

    @Override
    protected void initData() {
        // initData just delegates to loadData, which is public and can be called again from
        // outside.
        loadData();
    }

    public void loadData() {

    }

    @Override
    public void onDestroy() {
        // Cleared before the superclass teardown so that getInstance stops returning this
        // fragment.
        instance = null;
        super.onDestroy();
    }

    /**
     * Every id listed here has a matching case below. An id added here without a case would fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.line_scan_code, R.id.line_receipt, R.id.line_pay, R.id.line_shake_one_shake, R.id.rel_shopping, R.id.rel_work, R.id.rel_book, R.id.rel_pal, R.id.rel_course, R.id.rel_desktop, R.id.rel_circle, R.id.rel_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_pay:
                PayCodeActivity.start((BaseActivity) activity);
                break;
            case R.id.line_receipt:
                ReceiptCodeActivity.start((BaseActivity) activity);
                break;
            case R.id.line_scan_code:
                ScanActivity.start((BaseActivity) activity);
                break;
            case R.id.line_shake_one_shake:
                // This tile uses start2 rather than start.
                ShakeActivity.start2((BaseActivity) activity);
                break;
            case R.id.rel_book:
                // Five tiles open the same nav page and differ only in the section name: book,
                // app, friend, shop and job.
                ShowWebActivity.start((BaseActivity) activity, String.format(navUrl, new Object[]{"book"}));
                break;
            case R.id.rel_circle:
                // Fully qualified because this CircleActivity comes from the circle subpackage,
                // not the one in this package.
                com.galvanex.zy.ui.template0.fra2.circle.CircleActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_course:
                CourseActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_desktop:
                ShowWebActivity.start(activity, String.format(navUrl, new Object[]{"app"}));
                break;
            case R.id.rel_live:
                LiveStreamingActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_pal:
                ShowWebActivity.start(activity, String.format(navUrl, new Object[]{"friend"}));
                break;
            case R.id.rel_shopping:
                ShowWebActivity.start(activity, String.format(navUrl, new Object[]{"shop"}));
                break;
            case R.id.rel_work:
                ShowWebActivity.start(activity, String.format(navUrl, new Object[]{"job"}));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_2;
    }
}
