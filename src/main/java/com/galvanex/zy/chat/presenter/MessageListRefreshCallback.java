/*
 * Receives the first page from MessagePresenter.loadMessageList, shows it with showMessagePage,
 * and hands its min_id to the adapter's page info.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.rx.ResultObserver;

class MessageListRefreshCallback extends ResultObserver<CommonListResult<MessageItem>> {
    final MessagePresenter presenter;

    MessageListRefreshCallback(MessagePresenter messagePresenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = messagePresenter;
    }

    @Override
    protected void onSuccess(CommonListResult<MessageItem> list) {
        presenter.view.showMessagePage(list);
        presenter.view.getAdapter().getPageInfo().a(list.getMin_id());
    }

    @Override
    protected void onError(String eno, String emsg) {
        // After the inherited error handling, the panel switches to its empty view, whether the
        // server sync or the local read failed.
        super.onError(eno, emsg);
        presenter.view.showEmpty();
    }
}
