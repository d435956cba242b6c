/*
 * Last step of joining a company chat: once the conversation details are loaded, opens
 * GroupChatDetailActivity.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.rx.ResultObserver;

class GroupChatCallback extends ResultObserver<ConversationDetail> {
    final CompanyDetailActivity activity;

    GroupChatCallback(CompanyDetailActivity activity, boolean loading, Context context) {
        super(loading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ConversationDetail result) {
        // Starts the chat screen from the detail screen's activity field and passes it the
        // conversation's data object.
        GroupChatDetailActivity.start(activity.activity, result.getData());
    }
}
