/*
 * Passes the list of image strings emitted by an UploadPresenter request to the upload view's
 * onImagesCompressed. The cancelable flag and tip text go to ResultObserver's constructor.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.contract.UploadContract;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

class FileListCallback extends ResultObserver<List<String>> {
    final UploadPresenter presenter;

    FileListCallback(UploadPresenter uploadPresenter, boolean cancelable, Context context, String tip) {
        super(cancelable, context, tip);
        this.presenter = uploadPresenter;
    }

    @Override
    protected void onSuccess(List<String> imageUrls) {
        ((UploadContract.View) presenter.view).onImagesCompressed(imageUrls);
    }
}
