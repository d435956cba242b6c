/*
 * Shows an older page from MessagePresenter.loadMoreMessages through showMessages, then hands the
 * response's min_id to the adapter's page info. The presenter creates it with cancelable false.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.rx.ResultObserver;

class MessageListLoadMoreCallback extends ResultObserver<CommonListResult<MessageItem>> {
    final MessagePresenter presenter;

    MessageListLoadMoreCallback(MessagePresenter messagePresenter, Context context, boolean cancelable) {
        super(cancelable, context);
        this.presenter = messagePresenter;
    }

    @Override
    protected void onSuccess(CommonListResult<MessageItem> list) {
        presenter.view.showMessages(list.getList());
        presenter.view.getAdapter().getPageInfo().a(list.getMin_id());
    }
}
