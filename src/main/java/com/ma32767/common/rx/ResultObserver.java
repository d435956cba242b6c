/*
 * Wraps an RxJava 1 Subscriber so that callers only implement onSuccess and may override
 * onError(code, message). When showLoading is set and the context is an Activity, a loading dialog
 * opens in onStart. It is dismissed in onCompleted or onError. Every failure is reduced to a code
 * and a message before reaching the two-argument onError.
 */
package com.ma32767.common.rx;

import android.app.Activity;
import android.content.Context;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.NetWorkUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;

import rx.Subscriber;

/**
 * 请求结果的订阅者：成功交给 onSuccess，失败交给 onError(code, message)；
 * showLoading 时请求期间显示加载框
 */
public abstract class ResultObserver<T> extends Subscriber<T> {

    protected final Context context;
    private final boolean showLoading;
    private final boolean cancelable;
    private final String loadingMsg;

    /**
     * The shorter constructors fill in defaults: no loading dialog, cancelable true, and the
     * R.string.loading text when no message is given.
     */
    public ResultObserver(Context context) {
        this(false, context);
    }

    public ResultObserver(boolean showLoading, Context context) {
        this(showLoading, context, null);
    }

    public ResultObserver(boolean showLoading, boolean cancelable, Context context) {
        this(showLoading, cancelable, context, null);
    }

    public ResultObserver(boolean showLoading, Context context, String loadingMsg) {
        this(showLoading, true, context, loadingMsg);
    }

    private ResultObserver(boolean showLoading, boolean cancelable, Context context, String loadingMsg) {
        this.showLoading = showLoading;
        this.cancelable = cancelable;
        this.context = context;
        // The context must be non-null even when showLoading is false, because the default message
        // is always read from it.
        this.loadingMsg = loadingMsg != null ? loadingMsg : context.getString(R.string.loading);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-Activity context shows no dialog, even with showLoading set.
        if (showLoading && context instanceof Activity) {
            LoadingDialog.show((Activity) context, loadingMsg, cancelable, null, false);
        }
    }

    @Override
    public void onCompleted() {
        // onSuccess has already run through onNext for each item, so completion only closes the
        // dialog.
        if (showLoading) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            LoadingDialog.dismiss();
        }
        e.printStackTrace();
        // A ServerException is checked first, so its server code and message are kept even when
        // the device is offline; other throwables get a null code and a connectivity-dependent
        // message.
        if (e instanceof RxSchedulers.ServerException) {
            onError(((RxSchedulers.ServerException) e).code, e.getMessage());
        } else if (!NetWorkUtils.isNetConnected(context)) {
            onError(null, context.getString(R.string.no_net));
        } else {
            onError(null, context.getString(R.string.net_error));
        }
    }

    protected abstract void onSuccess(T t);

    /**
     * 默认提示错误信息
     */
    protected void onError(String code, String message) {
        // A null or empty message shows nothing; overriding this method replaces the default
        // toast.
        if (message != null && !message.isEmpty()) {
            ToastUitl.showShort(message);
        }
    }
}
