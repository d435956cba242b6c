/*
 * Finishes ConversationPresenter.toggleMute. On success the new state is written into the settings
 * view's muteState and a conversation_list_update event is posted through requestTracker. On error
 * the view re-shows its unchanged mute state after ResultObserver's own handling.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.mvp.chat.view.ConversationSettingView;
import com.ma32767.common.rx.ResultObserver;

class MuteToggleCallback extends ResultObserver<CommonResult> {
    final ConversationPresenter presenter;
    final int state;

    MuteToggleCallback(ConversationPresenter conversationPresenter, Context context, int state) {
        super(context);
        this.presenter = conversationPresenter;
        this.state = state;
    }

    @Override
    protected void onSuccess(CommonResult status) {
        ((ConversationSettingView) presenter.view).muteState = state;
        presenter.requestTracker.post("conversation_list_update", null);
    }

    @Override
    protected void onError(String eno, String emsg) {
        super.onError(eno, emsg);
        presenter.view.showMuteState();
    }
}
