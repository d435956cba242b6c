/*
 * Ends the upload chain started by uploadImages. On success it passes the uploaded URL list to the
 * caller's callback, and on failure it shows the error code in a short toast. In both cases it
 * closes the loading dialog.
 */
package com.galvanex.zy.helper;

import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.util.List;

final class UploadListenerAdapter implements QiniuUploader.MultiUploadListener {
    final AppUtil.CallBack callback;

    UploadListenerAdapter(AppUtil.CallBack callBack) {
        callback = callBack;
    }

    @Override
    public void onAllUploaded(List<String> UrlList) {

        if (callback != null)
            callback.onResult(UrlList);

        LoadingDialog.dismiss();
    }

    @Override
    public void onError(int errorCode) {
        LoadingDialog.dismiss();
        ToastUitl.showShort("error_code=" + errorCode);
    }
}
