/*
 * Receives the compressed file paths from compressAndUpload and starts the upload-token request.
 * It keeps the caller's activity, request tracker and final callback for that next step.
 */
package com.galvanex.zy.helper;

import android.app.Activity;
import android.content.Context;

import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

final class CompressCallback extends ResultObserver<List<String>> {


    final Activity activity;
    final AppUtil.CallBack callback;
    final ProgressHelper requestRunner;

    CompressCallback(boolean showProgress, Context context, String progressMsg, Activity activity, ProgressHelper requestRunner, AppUtil.CallBack callback) {
        super(showProgress, context, progressMsg);
        this.activity = activity;
        this.requestRunner = requestRunner;
        this.callback = callback;
    }

    /**
     * The compressed paths, not the originals, are what go on to be uploaded.
     */
    @Override
    protected void onSuccess(List<String> files) {
        AppUtil.requestUploadToken(activity, requestRunner, files, callback);
    }
}
