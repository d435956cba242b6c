/*
 * Receives the result of the company chat-join request made by CompanyDetailActivity and hands the
 * returned chat id to openGroupChat, which starts the next request.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.fra5.ChatJoinResult;
import com.ma32767.common.rx.ResultObserver;

class ChatJoinCallback extends ResultObserver<ChatJoinResult> {
    final CompanyDetailActivity activity;

    ChatJoinCallback(CompanyDetailActivity activity, boolean loading, Context context) {
        super(loading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ChatJoinResult result) {
        activity.openGroupChat(result.getChat_id());
    }
}
