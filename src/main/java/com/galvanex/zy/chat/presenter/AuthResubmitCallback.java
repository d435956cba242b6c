/*
 * Handles the reply to updating an existing verification record (non-zero id) and reports success
 * to the AuthPresenter's view without reading the reply body.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class AuthResubmitCallback extends ResultObserver<CommonResult> {
    final AuthPresenter presenter;

    AuthResubmitCallback(AuthPresenter presenter, boolean showloading, Context context, String str) {
        super(showloading, context, str);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommonResult entry) {
        presenter.view.onSubmitSuccess();
    }
}
