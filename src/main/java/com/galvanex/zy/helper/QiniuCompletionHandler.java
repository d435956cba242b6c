/*
 * Turns a Qiniu SDK upload completion into a SingleUploadListener call, building the public URL
 * from the uploader's CDN prefix and the key in the server response.
 */
package com.galvanex.zy.helper;

import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单文件上传结果回调：QiniuCompletionHandler
 */
class QiniuCompletionHandler implements UpCompletionHandler {
    final QiniuUploader uploader;
    final QiniuUploader.SingleUploadListener listener;

    QiniuCompletionHandler(QiniuUploader uploader, QiniuUploader.SingleUploadListener listener) {
        this.uploader = uploader;
        this.listener = listener;
    }

    @Override
    public void complete(String keyHash, ResponseInfo info, JSONObject response) {
        // An OK response without a "key" field throws JSONException and is reported as an error
        // carrying the OK status code.
        if (info.isOK()) {
            try {
                LogUtils.logi("MyQiNiuUtil==onSuccess==" + uploader.getCdnPrefix() + response.getString("key"));
                this.listener.onSuccess(uploader.getCdnPrefix() + response.getString("key"));
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.logi("MyQiNiuUtil==onError==" + e.getMessage());
                this.listener.onError(info.statusCode);
            }
        } else {
            // A failed upload is logged, passed on with its HTTP status code and also shown to the
            // user as a toast.
            LogUtils.logi("MyQiNiuUtil==onError==" + info.error);
            this.listener.onError(info.statusCode);
            ToastUitl.showShort("MyQiNiuUtil==onError==" + info.error);
        }
    }
}
