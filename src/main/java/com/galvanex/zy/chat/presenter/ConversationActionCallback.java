package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

/**
 * Carries the list position passed to deleteConversation so the view can remove that row once the
 * call succeeds.
 */
class ConversationActionCallback extends ResultObserver<CommonResult> {
    final int id;
    final ConversationPresenter presenter;

    ConversationActionCallback(ConversationPresenter conversationPresenter, Context context, int id) {
        super(context);
        this.presenter = conversationPresenter;
        this.id = id;
    }

    @Override
    protected void onSuccess(CommonResult status) {
        presenter.view.onConversationDeleted(id);
    }
}
