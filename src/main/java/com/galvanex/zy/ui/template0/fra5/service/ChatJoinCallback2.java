/*
 * Result observer for a chat-join request. On success it passes the returned chat id to the owning
 * ServiceDetailActivity, which opens that chat; failures are left to ResultObserver.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.fra5.ChatJoinResult;
import com.ma32767.common.rx.ResultObserver;

class ChatJoinCallback2 extends ResultObserver<ChatJoinResult> {

    final ServiceDetailActivity activity;

    /**
     * The flag and context go unchanged to ResultObserver; this class keeps only the activity
     * reference.
     */
    ChatJoinCallback2(ServiceDetailActivity activity, boolean isDefaultShowFailureLine, Context context) {
        super(isDefaultShowFailureLine, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ChatJoinResult result) {
        activity.openChat(result.getChat_id());
    }
}
