/*
 * Hands the conversation list emitted by ConversationPresenter.saveConversations to
 * showConversations, casting the presenter's view to ConversationContract.View to reach that
 * method.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.contract.ConversationContract;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

class ConversationListLoadCallback extends ResultObserver<List<ConversationItem>> {
    final ConversationPresenter presenter;

    ConversationListLoadCallback(ConversationPresenter conversationPresenter, Context context) {
        super(context);
        this.presenter = conversationPresenter;
    }

    @Override
    protected void onSuccess(List<ConversationItem> list) {
        ((ConversationContract.View) presenter.view).showConversations(list);
    }
}
