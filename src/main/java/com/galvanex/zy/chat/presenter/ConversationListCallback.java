/*
 * Receives a page of conversations from the server, records when it arrived under
 * conversation_list_update_time, and passes the page to the conversation view.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.contract.ConversationContract;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.ResultObserver;

class ConversationListCallback extends ResultObserver<CommonListResult<ConversationItem>> {
    final ConversationPresenter presenter;

    ConversationListCallback(ConversationPresenter conversationPresenter, Context context) {
        super(context);
        presenter = conversationPresenter;
    }

    @Override
    protected void onSuccess(CommonListResult<ConversationItem> list) {
        // The timestamp is written before the view is updated.
        // ConversationPresenter.loadConversations compares against it to skip non-refresh loads
        // within an hour.
        SPOUtils.setSharedlongData("conversation_list_update_time", TimeUtil.getCurrentTimestamp());
        ((ConversationContract.View) presenter.view).showConversationPage(list);
    }
}
