/*
 * Handles the reply to the token request from requestUploadToken. It passes the token, together
 * with the file list and final callback kept since construction, on to uploadImages.
 */
package com.galvanex.zy.helper;

import android.app.Activity;
import android.content.Context;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

final class UploadTokenCallback extends ResultObserver<QiNiuResult> {

    final Activity activity;
    final AppUtil.CallBack callback;
    final List files;

    UploadTokenCallback(boolean showProgress, Context context, String progressMsg, Activity activity, List files, AppUtil.CallBack callback) {
        super(showProgress, context, progressMsg);
        this.activity = activity;
        this.files = files;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(QiNiuResult data) {
        AppUtil.uploadImages(activity, data.getToken(), files, callback);
    }
}
