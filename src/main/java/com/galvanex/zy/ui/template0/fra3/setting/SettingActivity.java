/*
 * Drives the settings screen. It hides the management rows and the logout button according to the
 * user's permissions, loads the cache size, and routes each row's tap to a screen, a dialog or an
 * action. Taps arrive through listeners that SettingActivity_ViewBinding attaches, and each of
 * them calls onViewClicked. Clearing the cache is gated on cacheSize: a zero total gives a toast,
 * and any other total shows a confirm dialog that is built once. Logout also goes through a
 * confirm dialog that is built once; its yes button runs UserSession.logout with this screen's
 * progressHelper.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.CommonActivity;
import com.galvanex.zy.ui.template0.fra3.setting.company.CompanyDataActivity;
import com.galvanex.zy.ui.template0.fra3.setting.recommend.RecommendGiftActivity;
import com.galvanex.zy.ui.template0.fra3.setting.role.RoleManageActivity;
import com.galvanex.zy.ui.template0.fra3.setting.user.UserManageActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.AgentWebUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideCacheUtil;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.storage.CacheStorage;
import com.ma32767.common.update.UpdateChecker;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SettingActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.bt_logout)
    Button btLogout;

    @BindView(R.id.rel_user_manage)
    RelativeLayout relUserManage;
    @BindView(R.id.rel_role_manage)
    RelativeLayout relRoleManage;

    /**
     * Each dialog is built on first use and then reused on every later tap.
     */
    private AlertDialog clearCacheDialog;
    private AlertDialog logoutDialog;

    /**
     * Holds the running total that calculateCacheSize fills. It starts at 0, so a clear-cache tap
     * before the total is set gets the no-cache toast.
     */
    long cacheSize = 0;


    /**
     * Builds the clear-cache chain. ClearCacheSubscriber is the source, ClearGlideCacheFunc maps
     * its output, and ClearCacheResultSubscriber receives the result while showing the clearing
     * text. The subscription is kept in progressHelper.
     */
    final void preInit() {
        rx.Observable observable = rx.Observable.create(new ClearCacheSubscriber(this));
        // Glide 的内存缓存只能在主线程清理，磁盘缓存只能在后台线程清理
        progressHelper.add(observable
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new ClearGlideCacheFunc(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ClearCacheResultSubscriber(this, activity, getString(R.string.clearing), true)));
    }

    private void preInitHook() {
        // A total of zero means there is nothing to clear, or nothing has been measured yet, so no
        // dialog opens.
        if (cacheSize == 0) {
            ToastUitl.showShort(getString(R.string.no_cache_clear));
            return;
        }
        // The dialog is built once, with ClearCacheConfirmListener as yes and
        // DismissDialogListener as no, both given this activity.
        if (clearCacheDialog == null) {
            clearCacheDialog = DialogHelp.getConfirmDialog(activity,
                    getString(R.string.sure_clear_all),
                    getString(R.string.yes),
                    getString(R.string.no),
                    new ClearCacheConfirmListener(this),
                    new DismissDialogListener(this))
                    .create();
        }
        clearCacheDialog.show();
    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = DialogHelp.getConfirmDialog(activity,
                    getString(R.string.sure_logout),
                    getString(R.string.yes),
                    getString(R.string.no),
                    new LogoutDialogListener(this),
                    null)
                    .create();
        }
        // Set on every show, so a tap outside the dialog never dismisses it.
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();
    }


    final void calculateCacheSize() {
        // The total is reset first because every step below adds with +=. Without the reset, a
        // second run would double it.
        cacheSize = 0;
        // Sums five places: OkHttp's response cache, Glide's disk cache, CacheStorage's directory,
        // AgentWeb's cache and the app's WebView path.
        try {
            cacheSize += ApiClient.getOkHttpClient().cache().size();
            //Glide在磁盘上的缓存
            cacheSize += FileUtil.getDirSize(GlideCacheUtil.getDiskCacheDir());
            cacheSize += FileUtil.getDirSize(new File(CacheStorage.getInstance(activity).getCachePath()));
            //webview（AgentWeb）的缓存
            cacheSize += FileUtil.getDirSize(new File(AgentWebUtil.getCachePath()));
            cacheSize += FileUtil.getDirSize(new File(AppConstants.WEBVIEW_CACHE_PATH));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        tvTitle.setText(R.string.setting);
        // The toolbar's back arrow finishes this activity.
        tBar.setNavigationOnClickListener((view) -> ActivityUtil.finish(activity));
    }

    private void initPermissions() {
        // Permissions arrive as one comma-separated string. For example, "user_list,order_list"
        // shows the user row and hides the role row.
        List<String> list = AppUtil.splitCommaString(UserSession.requireUserData().getPermission());
        AppUtil.setVisibleOrGone(relUserManage, list.contains("user_list"));
        AppUtil.setVisibleOrGone(relRoleManage, list.contains("role_list"));
        // Logout visibility comes from the cached session, not from the permission list.
        AppUtil.setVisibleOrGone(btLogout, UserSession.getCache().canLogout());
    }

    /**
     * Runs ActionSubscribe as the source through the shared schedulers and hands its results to
     * CacheSizeSubscriber. The subscription is kept in progressHelper.
     */
    final void loadSettingData() {
        rx.Observable observable = rx.Observable.create(new ActionSubscribe(this));
        progressHelper.add(observable.compose(RxSchedulers.applySchedulers())
                .subscribe(new CacheSizeSubscriber(this, true, activity)));
    }

    @Override
    public void initView() {
        // Sets the title first, then the visibility from permissions, then starts the asynchronous
        // load.
        initToolbar();
        initPermissions();
        loadSettingData();
    }

    /**
     * Each id listed here is also wired in SettingActivity_ViewBinding to a debouncing listener
     * that calls this method.
     */
    @OnClick({R.id.bt_cut_company, R.id.bt_logout, R.id.rel_about_our, R.id.rel_check_update, R.id.rel_clear_cache,
            R.id.rel_common, R.id.rel_company_data, R.id.rel_cut_school, R.id.rel_msg, R.id.rel_protocol,
            R.id.rel_punch_card, R.id.rel_recommend_gift, R.id.rel_role_manage, R.id.rel_trust_source, R.id.rel_user_manage})
    public void onViewClicked(View view) {
        // An id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.bt_cut_company:
                CutCompanyActivity.start((Context) activity);
                break;
            case R.id.bt_logout:
                showLogoutDialog();
                break;
            case R.id.rel_about_our:
                AboutOurActivity.start(activity);
                break;
            case R.id.rel_check_update:
                // The update endpoint is the host URL for the current environment followed by
                // api/release/android.
                UpdateChecker.checkUpdateWithUi(activity, com.galvanex.zy.api.HostUrls.getHostUrl(EnvConfig.getEnv()) + "api/release/android");
                break;
            case R.id.rel_clear_cache:
                // Goes through the size check and confirm dialog instead of clearing at once.
                preInitHook();
                break;
            case R.id.rel_common:
                CommonActivity.start(activity);
                break;
            case R.id.rel_company_data:
                CompanyDataActivity.start(activity);
                break;
            case R.id.rel_cut_school:
                ChangeSchoolActivity.start((Context) activity);
                break;
            case R.id.rel_msg:
                MsgActivity.start(activity);
                break;
            case R.id.rel_protocol:
                // Opens the privacy page on the H5 host for the current environment.
                ShowWebActivity.start(activity, com.galvanex.zy.api.HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/page/privacy?is_top=0");
                break;
            case R.id.rel_punch_card:
                PunchCardActivity.launch(activity);
                break;
            case R.id.rel_recommend_gift:
                RecommendGiftActivity.start(activity);
                break;
            case R.id.rel_role_manage:
                RoleManageActivity.start(activity);
                break;
            case R.id.rel_trust_source:
                TrustSourceActivity.start(activity);
                break;
            case R.id.rel_user_manage:
                UserManageActivity.launch(activity);
                break;
        }
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        // act_setting must hold every view that SettingActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.act_setting;
    }
}
