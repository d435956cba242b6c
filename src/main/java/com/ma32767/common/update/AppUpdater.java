/*
 * Asks a server for the latest version and offers a newer one. An asynchronous OkHttp GET is
 * parsed with Gson on OkHttp's thread. The result, or null on any failure, is posted to the main
 * thread, where onResult compares it with the installed versionCode. A newer version opens an
 * AlertDialog whose positive button opens the download URL through ACTION_VIEW. The withUi flag
 * adds a loading dialog and toasts for failure and for being up to date; forced updates get a
 * dialog that cannot be closed.
 */
package com.ma32767.common.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ma32767.common.R;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新检查：GET url，返回 BaseRespose 包装的最新版本信息
 * {"code":"200","message":"","data":{"version_code":12,"version_name":"1.2.0",
 * "download_url":"http://.../app.apk","description":"...","is_force":0}}，
 * 比本机 versionCode 新时弹框，点“立即更新”用浏览器打开下载地址。
 */
public class AppUpdater {

    /**
     * One client is shared by all checks, with a 10 s connect and a 20 s read timeout.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp callbacks run off the main thread, so results are posted here before any dialog or
     * toast work.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 最新版本信息
     */
    static class VersionInfo {
        /**
         * These field names match the JSON keys through Gson's default mapping; missing numbers
         * stay 0.
         */
        int version_code;
        String version_name;
        String download_url;
        String description;
        // 1 = 强制更新，弹框不能关闭
        int is_force;
    }

    /**
     * 静默检查：只有新版本时弹框（启动主页时）
     */
    public static void checkUpdate(Context context, String url) {
        check(context, url, false);
    }

    /**
     * 手动检查：显示加载框，已是最新或失败时提示（设置页“检查更新”）
     */
    public static void checkUpdateWithUi(Context context, String url) {
        check(context, url, true);
    }

    private static void check(final Context context, String url, final boolean withUi) {
        // A non-Activity context gets no loading dialog.
        if (withUi && context instanceof Activity) {
            LoadingDialog.show((Activity) context, context.getString(R.string.update_checking), true, null, false);
        }
        Request request = new Request.Builder().url(url).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logi("AppUpdater==onFailure==%s", e.getMessage());
                // A network failure takes the same path as an unparseable answer: info is null.
                MAIN_HANDLER.post(() -> onResult(context, null, withUi));
            }

            @Override
            public void onResponse(Call call, Response response) {
                VersionInfo info = null;
                try {
                    // A non-2xx status or missing body leaves info null. Parse exceptions are
                    // caught, and finally always closes the response.
                    if (response.isSuccessful() && response.body() != null) {
                        info = parse(response.body().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                // This effectively final copy is needed to capture the value in the lambda.
                final VersionInfo result = info;
                MAIN_HANDLER.post(() -> onResult(context, result, withUi));
            }
        });
    }

    private static VersionInfo parse(String json) {
        Type type = new TypeToken<BaseRespose<VersionInfo>>() {
        }.getType();
        BaseRespose<VersionInfo> respose = new Gson().fromJson(json, type);
        // An empty body gives null from Gson, and a non-success code is treated as failure too.
        if (respose == null || !respose.success()) {
            return null;
        }
        // 没有发布的版本：当作已是最新
        return respose.data == null ? new VersionInfo() : respose.data;
    }

    // 主线程；info 为 null 表示请求或解析失败
    private static void onResult(Context context, VersionInfo info, boolean withUi) {
        if (withUi) {
            // The loading dialog is dismissed before the finishing check, so it closes even when
            // nothing else is shown.
            LoadingDialog.dismiss();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (info == null) {
            if (withUi) {
                ToastUitl.showShort(R.string.update_check_failed);
            }
            return;
        }
        // For example, a remote version_code of 12 against an installed 11 shows the dialog, while
        // 12 against 12 only toasts "newest" with UI. An empty download_url counts as up to date,
        // and so does the empty VersionInfo returned for missing data, since its code 0 is never
        // greater.
        if (info.version_code > getVersionCode(context) && !TextUtils.isEmpty(info.download_url)) {
            showUpdateDialog(context, info);
        } else if (withUi) {
            ToastUitl.showShort(R.string.update_newest);
        }
    }

    /**
     * If the package is not found the result is 0, so any positive remote version_code then counts
     * as newer.
     */
    private static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static void showUpdateDialog(final Context context, final VersionInfo info) {
        // Without an Activity, the check ends silently, even when withUi asked for feedback.
        if (!(context instanceof Activity)) {
            return;
        }
        // Only the exact value 1 forces the update; any other value allows "later" and back-key
        // dismissal.
        boolean force = info.is_force == 1;
        // The title is the update_found text, followed by " 1.2.0" when version_name is "1.2.0",
        // or by nothing when it is empty.
        String title = context.getString(R.string.update_found) + (TextUtils.isEmpty(info.version_name) ? "" : " " + info.version_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info.description)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> openDownload(context, info.download_url));
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        // The forced-update listener is swapped in only after show(), since AlertDialog creates
        // its buttons then and a builder listener dismisses the dialog on click.
        AlertDialog dialog = builder.show();
        if (force) {
            // 强制更新：打开下载后弹框仍在
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openDownload(context, info.download_url));
        }
    }

    private static void openDownload(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 没有可以打开链接的应用
            e.printStackTrace();
        }
    }
}
