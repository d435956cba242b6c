/*
 * Applies a skin package by file name, fetching it first when needed. changeSkin resolves the
 * package path under the app's files directory. If a file with the expected MD5 is already there
 * it is applied at once; otherwise it is downloaded, verified again and then applied. The package
 * path is held in a static field that is set on each changeSkin call and read later by the
 * asynchronous download result.
 */
package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ma32767.common.R;
import com.ma32767.common.commonwidget.LoadingDialog;
import com.ma32767.common.crypto.Md5Util;
import com.zhy.changeskin.b.b_2;
import com.zhy.changeskin.SkinManager;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * this is a default implements
 * it use @{@link SkinManager} to change skin
 * and use @{@link com.zhy.http.okhttp.OkHttpUtils} to download skin pkg
 */
public class SkinManagerOnline {
    private final static String skinDirName = "skin";
    /**
     * Computed once, from the first context passed in, as <filesDir>/skin.
     */
    private static String mSkinPkgDir;
    /**
     * Overwritten by every changeSkin call; change and the post-download check both read it.
     */
    private static String mSkinPkgPath;

    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    public static void changeSkin(Context context, String url, String skinName, String skinMd5, Callback callback) {
        if (mSkinPkgDir == null) {
            mSkinPkgDir = context.getFilesDir().getAbsolutePath() + File.separator + skinDirName;
        }
        mSkinPkgPath = mSkinPkgDir + File.separator + skinName;
        // A cached file is used only if it exists and its MD5 matches exactly, so a stale or
        // partial file leads to a fresh download.
        if (verifySkin(mSkinPkgPath, skinMd5)) {
            change(context, false, callback);
        } else {
            try {
                // Only exceptions thrown while starting the download are caught here. They are
                // printed and the callback is not told.
                download(context, url, skinName, skinMd5, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void change(Context context, boolean isDownload, Callback callback) {
        // isDownload is false for a cached file and true after a download. onStart is ignored,
        // while errors and completion go to the caller's callback.
        SkinManager.getInstance().a(context, mSkinPkgPath, isDownload, new b_2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    private static void download(Context context, String url, String skinName, final String skinMd5, final Callback callback) {

        MyOkHttpUtil.getInstance().get()
                .url(url)
                .tag(context)
                .build()
                .execute(new FileCallBack(mSkinPkgDir, skinName)//
                {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The context must be an Activity, because it is cast for the dialog.
                        // Cancelling the dialog stops every request tagged with this context.
                        LoadingDialog.show((Activity) context, context.getString(R.string.cuting), false, null, true)
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        cancel(context);
                                    }
                                });
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        LogUtils.logi("inProgress===%s", progress);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed before the cancel check so the dialog closes on every error
                        // path.
                        LoadingDialog.dismiss();
                        if (call.isCanceled()) {
                            return;
                        }
                        // With no connection, a toast is shown and the callback gets onError(null)
                        // before the exception below.
                        if (!NetWorkUtils.isNetConnected(context)) {
                            ToastUitl.showToastWithImg(context.getString(R.string.no_net), "skin_ic_wifi_off");
                            if (callback != null) {
                                callback.onError(null);
                            }
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        LoadingDialog.dismiss();
                        // The downloaded file is hashed again, so an incomplete or altered file is
                        // reported as an error rather than applied.
                        if (verifySkin(mSkinPkgPath, skinMd5)) {
                            change(context, true, callback);
                        } else {
                            if (callback != null) {
                                callback.onError(new Exception("file is damage"));
                            }
                        }
                    }
                });

    }

    /**
     * Cancels every MyOkHttpUtil request tagged with this context, including uploads and downloads
     * made elsewhere.
     */
    public static void cancel(Context context) {
        MyOkHttpUtil.getInstance().cancelTag(context);
    }

    private static boolean verifySkin(String pkg, String m) {
        File pkgFile = new File(pkg);
        // The comparison is exact and case-sensitive, so m must use the same hex case that Md5Util
        // produces.
        return pkgFile.exists() && Md5Util.fileMd5(pkgFile).equals(m);
    }
}
