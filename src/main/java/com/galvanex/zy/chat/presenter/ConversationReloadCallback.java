/*
 * Success callback for ConversationPresenter.setConversationName: when the status update succeeds
 * it calls the view's showEmpty, and failures keep ResultObserver's own error handling.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class ConversationReloadCallback extends ResultObserver<CommonResult> {
    final ConversationPresenter presenter;

    ConversationReloadCallback(ConversationPresenter conversationPresenter, Context context) {
        super(context);
        this.presenter = conversationPresenter;
    }

    @Override
    protected void onSuccess(CommonResult status) {
        presenter.view.showEmpty();
    }
}
