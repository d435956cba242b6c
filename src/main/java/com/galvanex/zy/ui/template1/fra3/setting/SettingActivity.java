/*
 * Settings screen that shows the cache size and offers cache clearing, logout, an update check and
 * links to other screens. On startup it shows the logout button only for a logged-in session and
 * computes the cache size in an Rx chain. CacheSizeOnSubscribe fills cacheSize and
 * CacheSizeSubscriber shows it. Clearing runs only after confirmation. preInit then chains
 * ClearCacheOnSubscribe, GlideClearFunc and ClearCacheSubscriber, and on success the size is
 * computed again. Both confirmation dialogs are built on first use and kept in fields. All row
 * clicks pass through onViewClicked.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.ui.template0.fra3.setting.AboutOurActivity;
import com.galvanex.zy.ui.template0.fra3.setting.PunchCardActivity;
import com.galvanex.zy.ui.template0.fra3.setting.TrustSourceActivity;
import com.galvanex.zy.ui.template1.fra3.setting.common.CommonActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.cache.CacheHelper;
import com.ma32767.common.commonutils.AgentWebUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideCacheUtil;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.update.AppUpdater;

import rx.Observable;

import java.io.File;
import java.io.IOException;

public class SettingActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.bt_logout)
    Button btLogout;

    /**
     * Null until first needed; each dialog is then built once and shown again on later clicks.
     */
    private AlertDialog clearCacheDialog;
    private AlertDialog logoutDialog;
    /**
     * Sum that calculateCacheSize adds up. When it is 0, the clear row shows a toast instead of
     * the dialog.
     */
    long cacheSize;


    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void initView() {
        initToolbar();
        // The logout button is visible only when the session reports a login, and removed from
        // layout otherwise.
        AppUtil.setVisibleOrGone(btLogout,UserSession.getCache().isLogin());
        refreshCacheSize();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.setting);
        tBar.setNavigationOnClickListener(new BackClickListener(this));
    }



    final void refreshCacheSize() {
        // The chain calls calculateCacheSize only once it is subscribed. The label is updated
        // afterwards by CacheSizeSubscriber.
        Observable<Void> request = Observable.create(new CacheSizeOnSubscribe(this));
        progressHelper.add(request
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CacheSizeSubscriber(this, true, activity)));
    }


    final void calculateCacheSize() {
        // Reset first so that repeated runs, such as the one after clearing, do not add onto the
        // old total.
        cacheSize = 0;
        // An IOException stops the summing and keeps the partial total. Example: the OkHttp cache
        // adds 2 MB and Glide adds 3 MB, then the next read fails, so the label shows 5 MB.
        try {
            cacheSize += ApiClient.getOkHttpClient().cache().size();
            cacheSize += FileUtil.getDirSize(GlideCacheUtil.getDiskCacheDir());
            cacheSize += FileUtil.getDirSize(new File(CacheHelper.with(activity).getPath()));
            cacheSize += FileUtil.getDirSize(new File(AgentWebUtil.getCachePath()));
            cacheSize += FileUtil.getDirSize(new File(AppConstants.WEBVIEW_CACHE_PATH));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // START ACTIVITY

    public static void start(BaseActivity activity) {
        activity.startActivity3(SettingActivity.class);
    }

    final void preInit() {
        // The OnSubscribe runs on the main thread and the map on the io scheduler. Then
        // applySchedulers is applied and ClearCacheSubscriber receives the Boolean from
        // GlideClearFunc.
        Observable<Boolean> request = Observable.create(new ClearCacheOnSubscribe(this));
        // Glide 的内存缓存只能在主线程清理，磁盘缓存只能在后台线程清理
        progressHelper.add(request.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new GlideClearFunc(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ClearCacheSubscriber(this, activity, getString(R.string.clearing), true)));
    }


    private void preInitHook() {
        // Uses the total from the last calculation; no new size is computed here.
        if (cacheSize == 0) {
            ToastUitl.showShort(getString(R.string.no_cache_clear));
        } else {
            if (clearCacheDialog == null)
                clearCacheDialog = DialogHelp.getConfirmDialog(activity, getString(R.string.sure_clear_all), getString(R.string.yes),
                        getString(R.string.no), new ClearConfirmListener(this), new CancelDialogListener(this)).create();
            clearCacheDialog.show();
        }
    }


    private void showLogoutDialog() {
        if (logoutDialog == null)
            logoutDialog = DialogHelp.getConfirmDialog(activity, getString(R.string.sure_logout), getString(R.string.yes)
                    , getString(R.string.no), new LogoutConfirmListener(this), null).create();
        // Touching outside the dialog does not close it, so the user has to answer with a button.
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();
    }

    @OnClick({R.id.rel_about_our, R.id.rel_clear_cache, R.id.rel_punch_card, R.id.rel_check_update
            , R.id.rel_trust_source, R.id.bt_logout, R.id.rel_common, R.id.rel_cut_school})
    public void onViewClicked(View view) {
        // One handler for all clickable rows bound by SettingActivity_ViewBinding. Each id opens
        // another screen or a dialog, or starts the update check.
        switch (view.getId()) {
            case R.id.rel_about_our:  // 关于我们
                AboutOurActivity.start(activity);
                break;
            case R.id.rel_clear_cache: // 清除缓存
                preInitHook();
                break;
            case R.id.rel_punch_card: // 打卡
                PunchCardActivity.launch(activity);
                break;
            case R.id.rel_check_update: // 检查更新
                // The update endpoint is the host URL for the current EnvConfig environment
                // followed by the release path.
                AppUpdater.checkUpdateWithUi(activity, HostUrls.getHostUrl(EnvConfig.getEnv())
                        + "api/release/android");
                break;
            case R.id.rel_trust_source: // 可靠来源
                TrustSourceActivity.start(activity);
                break;
            case R.id.bt_logout:// 退出登录
                showLogoutDialog();
                break;
            case R.id.rel_common: // 常用
                CommonActivity.launch(activity);
                break;
            case R.id.rel_cut_school: // 切换学校
                ChangeSchoolActivity.start(activity);
                break;
        }
    }
}
