/*
 * Success callback for ConversationPresenter.updateConversationTitle: once the server accepts the
 * new title it calls the view's showEmpty, and errors keep ResultObserver's own handling.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class ConversationNotifyCallback extends ResultObserver<CommonResult> {
    final ConversationPresenter presenter;

    ConversationNotifyCallback(ConversationPresenter conversationPresenter, Context context) {
        super(context);
        this.presenter = conversationPresenter;
    }

    @Override
    protected void onSuccess(CommonResult status) {
        presenter.view.showEmpty();
    }
}
