package com.galvanex.zy.mvp.chat.view;

import com.galvanex.zy.entity.fra0.ConversationState;

import rx.functions.Action1;

/**
 * 聊天页打开或关闭（事件 "conversation_state_update"）：记下正在打开的会话，打开时清除其未读。
 */
class ConversationStateAction implements Action1<ConversationState> {

    final ConversationView view;

    ConversationStateAction(ConversationView view) {
        this.view = view;
    }

    @Override
    public void call(ConversationState state) {
        if (state != null && state.isOpen()) {
            view.onConversationOpened(state.getConversationKey());
        } else {
            view.openConversationKey = null;
        }
    }
}
