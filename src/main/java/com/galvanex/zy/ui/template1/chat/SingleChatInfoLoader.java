package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.ma32767.common.rx.ResultObserver;

/**
 * Shows the conversation read for the single chat settings screen; an envelope without data
 * leaves the screen as it is.
 */
class SingleChatInfoLoader extends ResultObserver<ConversationDetail> {

    final SingleChatSettingActivity activity;

    SingleChatInfoLoader(SingleChatSettingActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ConversationDetail detail) {
        // Only an envelope with data changes the screen; a null detail or null data leaves the
        // name, avatar and switches as they were.
        if (detail != null && detail.getData() != null) {
            activity.showConversation(detail.getData());
        }
    }
}
