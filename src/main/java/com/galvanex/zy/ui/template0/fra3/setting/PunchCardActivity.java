/*
 * Punch-card screen that starts and stops BgDurableService and shows the latest punch entry the
 * service reports. On open it binds to the service if the service is already running, and
 * PunchCardServiceConnection then fills in the button text and entry; otherwise the views are
 * reset. Tapping the button goes through LocationPermissionHelper. Once location access is
 * granted, startPunchCardWithPermission toggles the service: a running one is unbound and stopped,
 * and a stopped one is launched if location is switched on, or else a dialog offers the location
 * settings. serviceConnection and binder are shared with the connection callback and are cleared
 * in onDestroy.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.Manifest;
import android.content.ServiceConnection;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.PunchCardEntity;
import com.galvanex.zy.service.BgDurableService;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseService;
import com.ma32767.common.commonutils.DeviceUtil;
import com.ma32767.common.commonutils.DialogHelp;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 点卯
 */
@RuntimePermissions
public class PunchCardActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_punch_card)
    TextView tvPunchCard;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Built lazily by showPermissionDialog and reused afterwards.
     */
    private AlertDialog permissionDialog;
    private AlertDialog locationDialog;
    /**
     * Non-null only after bindPunchCardService found the service running;
     * startPunchCardWithPermission and onDestroy use it to unbind.
     */
    private ServiceConnection serviceConnection;
    /**
     * Set by PunchCardServiceConnection on connect and cleared on disconnect and in onDestroy.
     */
    BgDurableService.MyBinder binder;

    public static void launch(BaseActivity activity) {
        activity.startActivity3(PunchCardActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_punch_card;
    }

    @Override
    public void initView() {
        initToolbar();
        bindPunchCardService();

        registerCommitListener();
    }

    /**
     * 绑定【点卯服务】
     */
    private void bindPunchCardService() {
        // Binding happens only to a service that is already running; a stopped service is not
        // started from here.
        if (BgDurableService.isRunning()) {// 服务已开启
            serviceConnection = new PunchCardServiceConnection(this);
            BgDurableService.bind(activity, serviceConnection);
        } else {// 服务未开启，重置视图
            resetViews();
        }
    }

    /**
     * 注册【点卯提交结果】接收器
     */
    private void registerCommitListener() {
        // Commit results arrive on progressHelper's punch_card_commit_result event and are handled
        // by PunchCardCallback.
        super.progressHelper.on("punch_card_commit_result", new PunchCardCallback(this));
    }

    /**
     * 初始化【Toolbar】
     */
    private void initToolbar() {
        tvTitle.setText(R.string.punch_card);
        tBar.setNavigationOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // 解绑后台服务
        if (BgDurableService.isRunning() && serviceConnection != null) {
            // Unbinding is skipped once the service has stopped, and when this screen started it
            // without binding.
            BaseService.unbindService(activity, serviceConnection);
        }
        // Cleared even when no unbind happened, so the binder and connection are not held past
        // destroy.
        binder = null;
        serviceConnection = null;

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is passed on, and the helper ignores codes other than its own.
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.tv_punch_card)
    public void onViewClicked() {
        LocationPermissionHelper.requestLocationPermission(this);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void startPunchCardWithPermission() {
        if (BgDurableService.isRunning()) {// 服务已开启
            // When stopping, the views return to the start state first, then the binding is
            // released and the service is stopped.
            resetViews();
            // 关闭前台服务【点卯】，并解绑（本页启动的服务没有绑定）
            if (serviceConnection != null) BaseService.unbindService(activity, serviceConnection);
            BgDurableService.stop(activity);
            // Cleared so onDestroy does not try to unbind the same connection a second time.
            serviceConnection = null;
        } else {
            if (DeviceUtil.isLocationEnabled()) {
                // The button switches to the stop label before launch; this path does not bind, so
                // serviceConnection stays null.
                tvPunchCard.setText(R.string.stop_punch_card);
                BgDurableService.launch(activity);
            } else {
                // With location switched off, nothing is started; the dialog offers the system
                // location settings instead.
                showLocationDialog();
            }
        }
    }

    /**
     * 重置页面UI
     */
    private void resetViews() {
        tvPunchCard.setText(R.string.start_punch_card);

        tvState.setText(null);
        tvContent.setText(null);
    }

    /**
     * entity is dereferenced directly, so callers must pass a non-null entry.
     */
    void showEntity(PunchCardEntity entity) {
        tvState.setText(entity.getTitle());
        tvContent.setText(entity.getContent());
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showRationale(PermissionRequest request) {
        // No explanation is shown; the request continues at once.
        request.proceed();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationPermissionDenied() {
        // The helper calls this when the permission is refused and no rationale remains; it offers
        // the permission settings dialog.
        showPermissionDialog();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationPermissionNeverAsk() {
    }

    /**
     * 显示用户定位设置的对话框
     */
    private void showLocationDialog() {
        // The dialog is built once, and later calls show the same instance.
        if (locationDialog == null) {
            final AlertDialog.Builder builder = DialogHelp.getConfirmDialog(activity,
                    getString(R.string.sure_open_location), getString(R.string.yes), getString(R.string.no),
                    new LocationSettingsClickListener(PunchCardActivity.this), null);
            locationDialog = builder.create();
        }
        // Outside taps do not close it, so the user has to pick yes or no.
        locationDialog.setCanceledOnTouchOutside(false);
        locationDialog.show();
    }

    private void showPermissionDialog() {
        // Built once with PermissionDialogClickListener on the yes button, then reused on later
        // calls.
        if (permissionDialog == null) {
            final AlertDialog.Builder builder = DialogHelp.getConfirmDialog(activity,
                    getString(R.string.sure_open_location_permission), getString(R.string.yes), getString(R.string.no),
                    new PermissionDialogClickListener(this), null);
            permissionDialog = builder.create();
        }
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
    }
}
