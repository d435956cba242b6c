/*
 * Observer for a group-building request on the card detail screen; when ResultObserver reports
 * success, the chat id from the BuildGroupResult is passed to the activity's requestChat.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.rx.ResultObserver;

class CardDetailGroupCallback extends ResultObserver<BuildGroupResult> {
    final CardDetailActivity1 activity;

    CardDetailGroupCallback(CardDetailActivity1 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult result) {
        activity.requestChat(result.getChat_id());
    }
}
