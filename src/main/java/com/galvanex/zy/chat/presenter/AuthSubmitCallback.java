/*
 * Handles the reply to creating a new verification record (id 0) and reports success to the
 * AuthPresenter's view without reading the reply body.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class AuthSubmitCallback extends ResultObserver<CommonResult> {
    final AuthPresenter presenter;

    AuthSubmitCallback(AuthPresenter presenter, boolean showloading, Context context, String str) {
        super(showloading, context, str);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommonResult entry) {
        presenter.view.onSubmitSuccess();
    }
}
