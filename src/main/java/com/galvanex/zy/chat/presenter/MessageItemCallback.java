/*
 * Shows the message the server returns for MessagePresenter.submitMessage by passing it to the
 * chat panel's showMessage; errors keep ResultObserver's default handling.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.rx.ResultObserver;

class MessageItemCallback extends ResultObserver<MessageItem> {
    final MessagePresenter presenter;

    MessageItemCallback(MessagePresenter messagePresenter, Context context) {
        super(context);
        this.presenter = messagePresenter;
    }

    @Override
    protected void onSuccess(MessageItem item) {
        presenter.view.showMessage(item);
    }
}
