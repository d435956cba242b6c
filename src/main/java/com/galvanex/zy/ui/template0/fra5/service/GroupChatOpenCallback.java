/*
 * Result observer that starts GroupChatDetailActivity from the service detail screen once a
 * conversation-detail request succeeds, passing along the returned conversation data.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.rx.ResultObserver;

class GroupChatOpenCallback extends ResultObserver<ConversationDetail> {

    final ServiceDetailActivity activity;

    GroupChatOpenCallback(ServiceDetailActivity activity, boolean isDefaultShowFailureLine, Context context) {
        super(isDefaultShowFailureLine, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ConversationDetail result) {
        // The launch uses the Android context held in activity.activity, and result.getData() is
        // handed over as it arrives.
        GroupChatDetailActivity.start(activity.activity, result.getData());
    }
}
