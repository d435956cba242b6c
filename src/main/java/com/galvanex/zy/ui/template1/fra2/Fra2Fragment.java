/*
 * A menu screen with twelve entries, each opening another screen. Shake, pay, receipt, scan,
 * circle, live and course start activities, while book, work, desktop, pal and shopping open a web
 * page built from url. Fra2Fragment_ViewBinding attaches one listener per entry, and all of them
 * end in onViewClicked, which picks the target by view id.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.circle.CircleActivity;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ShakeActivity;
import com.ma32767.common.base.BaseActivity;

public class Fra2Fragment extends BaseButterKnifeFragment {
    /**
     * Shared instance from getInstance, cleared in onDestroy so a later call creates a new
     * fragment.
     */
    private static Fra2Fragment instance;

    public static Fra2Fragment getInstance() {
        if (instance == null) {
            instance = new Fra2Fragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_2;
    }

    @Override
    protected void initData() {
        loadData();
    }

    Unbinder unbinder;

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /**
     * Built once per fragment object, so the token is the one cached when it was created; %s takes
     * the module name, so "book" gives ...h5/nav?m=book&is_app=1&token= followed by that token.
     */
    String url = HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/nav?m=%s&is_app=1&token=" +
            UserSession.getCache().getToken();

    @OnClick({R.id.line_shake_one_shake, R.id.line_pay, R.id.line_receipt, R.id.line_scan_code,
            R.id.rel_circle, R.id.rel_book, R.id.rel_course, R.id.rel_live, R.id.rel_desktop, R.id.rel_pal, R.id.rel_shopping, R.id.rel_work})
    public void onViewClicked(View v) {
        // Every listed id has a case here; any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.line_shake_one_shake:
                // Every cast here requires the host activity to be a BaseActivity.
                ShakeActivity.start2((BaseActivity) activity);
                break;
            case R.id.line_pay:
                PayCodeActivity.start((BaseActivity) activity);
                break;
            case R.id.line_receipt:
                ReceiptCodeActivity.start((BaseActivity) activity);
                break;
            case R.id.line_scan_code:
                ScanActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_circle:
                CircleActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_live:
                LiveStreamingActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_course:
                CourseActivity.start((BaseActivity) activity);
                break;
            // The web entries share one url template and differ only in the m value.
            case R.id.rel_book:
                ShowWebActivity.start(activity,String.format(url,"book"));
                break;
            case R.id.rel_work:
                ShowWebActivity.start(activity,String.format(url,"job"));
                break;
            case R.id.rel_desktop:
                ShowWebActivity.start(activity,String.format(url,"app"));
                break;
            case R.id.rel_pal:
                ShowWebActivity.start(activity,String.format(url,"friend"));
                break;
            case R.id.rel_shopping:
                ShowWebActivity.start(activity,String.format(url,"shop"));
                break;
            default:
                break;
        }
    }

    public void loadData() {
    }
}
