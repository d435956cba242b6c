/*
 * Splash screen that shows the splash image and starts a READ_EXTERNAL_STORAGE request through
 * SplashPermissionHelper. preInit, preInitHook and onStoragePermissionRationale each call
 * navigateToMain, so denied, never-ask-again and granted outcomes all lead to the same 1400 ms
 * timer. The rationale callback goes on with the request at once.
 */
package com.galvanex.zy.ui.other;

import android.Manifest;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

@permissions.dispatcher.RuntimePermissions
public class SplashActivity extends MyBaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected void applySkin() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initView() {
        GlideLoader.loadResource(activity, ivLogo, R.mipmap.splash);
        SplashPermissionHelper.requestStoragePermission(this);
    }

    // Continues after a short delay; tagged "_next" so a back press can cancel it
    private void navigateToMain() {
        // rx.Observable.timer emits once after 1400 ms, and SplashDelayCallback handles that
        // single emission on the schedulers set by RxSchedulers.applySchedulers.
        progressHelper.add("_next", false, rx.Observable.timer(1400L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers())
                .subscribe(new SplashDelayCallback(this)));
    }

    @Override
    public void onBackPressed() {
        // Clearing "_next" before finishing drops the pending timer subscription, so
        // SplashDelayCallback is not reached after the user leaves.
        progressHelper.clear("_next");
        ActivityUtil.finish(activity);
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SplashActivity.class);
    }

    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void preInit() {
        navigateToMain();
    }

    @permissions.dispatcher.OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void preInitHook() {
        navigateToMain();
    }

    @permissions.dispatcher.NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStoragePermissionRationale() {
        navigateToMain();
    }


    @permissions.dispatcher.OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void requestStoragePermission(permissions.dispatcher.PermissionRequest request) {
        // Proceeds right away without showing any rationale to the user.
        request.proceed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes requestCode and grantResults on to SplashPermissionHelper after the base
        // handling.
        SplashPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
