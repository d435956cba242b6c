/*
 * Forwards one upload's outcome to the UploadPresenter's view, calling onUploadDone first and then
 * onUploaded with the single URL, or onUploadFailed with nothing sent.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.helper.QiniuUploader;

class SingleUploadListenerImpl implements QiniuUploader.SingleUploadListener {
    final UploadPresenter presenter;

    SingleUploadListenerImpl(UploadPresenter uploadPresenter) {
        this.presenter = uploadPresenter;
    }

    @Override
    public void onError(int i) {
        presenter.view.onUploadDone();
        presenter.view.onUploadFailed();
    }

    @Override
    public void onSuccess(String url) {
        presenter.view.onUploadDone();
        presenter.view.onUploaded(url);
    }
}
