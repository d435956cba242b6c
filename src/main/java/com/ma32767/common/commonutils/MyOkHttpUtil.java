/*
 * Wraps a shared OkHttpUtils client for plain requests, file downloads and multi-part uploads. The
 * single instance is created on first use, and its constructor installs the client with its
 * timeouts before any request goes out. Downloads and uploads are tagged with the caller's
 * context, so cancelTag(context) stops them all. Results reach callers through the Callback
 * interface; its two abstract adapters let callers implement only the success method.
 */
package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ma32767.common.R;
import com.ma32767.common.commonwidget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyOkHttpUtil {
    public static final int CONNECT_TIME_OUT = 10000;
    public static final int READ_TIME_OUT = 40000;
    /**
     * Form field name given to every uploaded file.
     */
    private final String PARAMS_NAME = "file";

    /**
     * The holder class is initialised only on the first getInstance call, which builds the
     * instance lazily and exactly once.
     */
    private static class MyOkHttpUtilHolder {
        private static MyOkHttpUtil instance = new MyOkHttpUtil();
    }

    public static MyOkHttpUtil getInstance() {
        return MyOkHttpUtilHolder.instance;
    }

    private MyOkHttpUtil() {
        initOkHttpUtils();
    }

    /**
     * Timeouts are in milliseconds: 10 seconds to connect and 40 seconds to read. Because download
     * and upload are instance methods, this client is always installed before they run.
     */
    private void initOkHttpUtils() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public GetBuilder get() {
        return OkHttpUtils.get();
    }

    public PostFormBuilder post() {
        return OkHttpUtils.post();
    }

    public void cancelTag(Object obj) {
        OkHttpUtils.getInstance().cancelTag(obj);
    }

    /**
     * Same as the full overload, with the loading dialog shown.
     */
    public void download(Context context, String url, String destFileDir, String destFileName, Callback callback) {
        download(context, url, destFileDir, destFileName, true, callback);
    }

    /**
     * When canShow is true the context must be an Activity, because the dialog casts it.
     * Exceptions thrown while building or enqueueing the request go to callback.onError.
     */
    public void download(Context context, String url, String destFileDir, String destFileName, boolean canShow, final Callback callback) {
        try {
            OkHttpUtils
                    .get()
                    .url(url)
                    .tag(context)
                    .build()
                    .execute(new FileCallBack(destFileDir, destFileName)//
                    {

                        @Override
                        public void onBefore(Request request, int id) {
                            if (canShow) {
                                LoadingDialog.show((Activity) context, context.getString(R.string.loading), true, null, false)
                                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                // Closing the dialog cancels every request tagged
                                                // with this context, not only this download.
                                                cancelTag(context);
                                            }
                                        });
                            }
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            // Progress is only logged here; the caller's inProgress is not invoked
                            // for downloads.
                            LogUtils.logi("inProgress===%s", progress);

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The dialog is dismissed before the cancel check, so it closes on
                            // every error path.
                            if (canShow) {
                                LoadingDialog.dismiss();
                            }
                            // A cancelled call ends quietly without notifying the callback.
                            if (call.isCanceled()) {
                                return;
                            }
                            // With no connection, a toast is shown and the callback gets
                            // onError(null) first; the exception is then delivered by the next
                            // block as well.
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
                            if (canShow) {
                                LoadingDialog.dismiss();
                            }
                            if (callback != null) {
                                // On success the callback receives null; the file is saved at
                                // destFileDir/destFileName.
                                callback.onSuccess(null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public void upload(Context context, String url, List<String> filePaths, Callback callback) {
        // Files are keyed by file name, so two paths ending in the same name leave only the later
        // file. An empty list sends a request with no files.
        Map<String, File> fileMap = new HashMap<>();
        for (String filePath : filePaths) {
            fileMap.put(FileUtil.getFileName(filePath), new File(filePath));
        }
        OkHttpUtils
                .post()
                .files(PARAMS_NAME, fileMap)
                .url(url)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        if (callback != null) {
                            // Upload progress, unlike download progress, is forwarded to the
                            // caller.
                            callback.inProgress(progress, total, id);
                        }
                    }

                });
    }

    /**
     * Single-file form of upload; the file name from FileUtil becomes the part's file name.
     */
    public void upload(Context context, String url, String filePath, final Callback callback) {
        OkHttpUtils.post()
                .addFile(PARAMS_NAME, FileUtil.getFileName(filePath), new File(filePath))
                .url(url)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        if (callback != null) {
                            callback.inProgress(progress, total, id);
                        }
                    }

                });
    }

    /**
     * Receives the server's response text on success. Implementations must accept a null exception
     * in onError.
     */
    public interface Callback {
        void inProgress(float progress, long total, int id);

        void onSuccess(String response);

        void onError(Exception e);
    }

    public static abstract class SuccessInProgressCallback implements Callback {
        @Override
        public void onError(Exception e) {
            // A null exception is skipped so that the no-network path does not log a null message.
            if (null != e) {
                LogUtils.loge(e.getMessage());
            }
        }
    }

    /**
     * Leaves only onSuccess to implement, with progress ignored.
     */
    public static abstract class SuccessCallback extends SuccessInProgressCallback {
        @Override
        public void inProgress(float progress, long total, int id) {
        }
    }
}
