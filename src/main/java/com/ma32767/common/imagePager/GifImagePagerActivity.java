/*
 * Shows a single GIF from the URL in its intent and lets a long press save it. initView starts the
 * Glide load, hides the progress bar through ImageLoadCallback, and attaches tap and long-press
 * listeners. A long press opens a dialog that is built once. Choosing its first item calls
 * checkPermissionAndSave, which either saves at once or asks for write permission and continues in
 * onRequestPermissionsResult. The save, preInitHook, downloads the file with GifFileLoader and
 * passes it to GifFileSaveSubscriber.
 */
package com.ma32767.common.imagePager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ma32767.common.R;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxUtil;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideLoader;

import java.io.File;

import rx.Observable;

public class GifImagePagerActivity extends BaseActivity {

    private final static String KEY_VALUE = "value";
    /**
     * Package-visible so the listener classes can read them.
     */
    ImageView imageView;
    ProgressBar progressBar;
    String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.act_gif_image_pager;
    }

    @Override
    public void initView() {
        imageView = findViewById(R.id.iv_pic);
        progressBar = findViewById(R.id.progress_bar);
        imageUrl = getIntent().getStringExtra(KEY_VALUE);
        GlideLoader.loadWithCallback(activity, imageView, imageUrl, new ImageLoadCallback(this));
        // Must be set before showSaveDialog builds the dialog; only the long-press listener
        // attached below opens it.
        longClickItems = getResources().getStringArray(R.array.long_click_pic);
        imageView.setOnClickListener(new GifClickListener(this));
        imageView.setOnLongClickListener(new GifLongClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back follows the same close path as a tap.
        preInit();
    }

    final void preInit() {
        ActivityUtil.finish(activity);
    }

    private void preInitHook() {
        GifFileSaveSubscriber imageSubscriber = new GifFileSaveSubscriber(this, true, activity);
        Observable<File> http = Observable.create(new GifFileLoader(this));
        // The subscription is registered with progressHelper. GifFileLoader blocks while
        // downloading, so the schedulers applied by RxUtil.ioMain() decide which thread waits.
        progressHelper.add(http.compose(RxUtil.<File>ioMain()).subscribe(imageSubscriber));
    }

    private String[] longClickItems;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                // An empty result counts as a denial and shows the deny toast.
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    preInitHook();
                } else {
                    ToastUitl.showShort(R.string.write_external_storage_permission_deny);
                }
                break;
        }
    }

    private AlertDialog saveDialog;
    private final int permissionRequestCode = 1;

    final void checkPermissionAndSave() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        } else {
            preInitHook();
        }
    }

    /**
     * The URL is stored under KEY_VALUE, the key initView reads back.
     */
    public static void launch(BaseActivity activity, String fileUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VALUE, fileUrl);
        activity.startActivity2(GifImagePagerActivity.class, bundle);
    }

    void showSaveDialog(ImageView imageView) {
        if (saveDialog == null) {
            saveDialog = DialogHelp.getSelectDialog(activity, longClickItems, new GifSaveDialogListener(this)).setNegativeButton(R.string.cancel, null).create();
            saveDialog.setCanceledOnTouchOutside(false);
        }
        saveDialog.show();
    }
}
