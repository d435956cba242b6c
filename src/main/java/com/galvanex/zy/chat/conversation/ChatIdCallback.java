package com.galvanex.zy.chat.conversation;

import rx.functions.Action1;

/**
 * 清空聊天记录（事件 "clear_record"，数据为会话 code）：是当前会话时删除本地记录并清空列表。
 */
class ChatIdCallback implements Action1<String> {

    final ChatPanel panel;

    ChatIdCallback(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @param code 会话 code
     * @return void
     */
    @Override
    public void call(String code) {
        // Before the presenter exists nothing can be deleted, so the event is dropped.
        if (panel.presenter == null) {
            return;
        }
        // A panel with no conversationKey clears whatever code arrives; otherwise only a matching
        // code is cleared.
        if (panel.conversationKey == null || panel.conversationKey.equals(code)) {
            // clearMessages 删除本地记录，随后以 showCleared 清空列表并提示
            panel.presenter.clearMessages(code);
        }
    }
}
