/*
 * Turns the list of verification records returned for a user into one of two view states.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.ma32767.common.rx.ResultObserver;

class AuthQueryCallback extends ResultObserver<CommonListResult<AuthItem>> {
    final AuthPresenter presenter;

    AuthQueryCallback(AuthPresenter presenter, boolean showloading, Context context) {
        super(showloading, context);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommonListResult<AuthItem> entry) {
        // Only the first record is shown and any others are ignored. An empty list shows the
        // no-record state instead.
        if (entry.getList().size() > 0) presenter.view.showAuthItem(entry.getList().get(0));
        else presenter.view.showNoAuthItem();
    }

}
