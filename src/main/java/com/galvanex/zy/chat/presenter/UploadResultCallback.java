/*
 * Hands the upload token result to the UploadPresenter's view via showUploadResult. With
 * MediaMessageSender as that view, types 3 and 4 start the file upload there.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.ma32767.common.rx.ResultObserver;

class UploadResultCallback extends ResultObserver<QiNiuResult> {
    final UploadPresenter presenter;

    UploadResultCallback(UploadPresenter uploadPresenter, boolean cancelable, Context context, String tip) {
        super(cancelable, context, tip);
        this.presenter = uploadPresenter;
    }

    @Override
    protected void onSuccess(QiNiuResult status) {
        presenter.view.showUploadResult(status);
    }
}
