/*
 * Timer callback that ignores the tick value and scrolls the chat panel to its last message each
 * time it fires.
 */
package com.galvanex.zy.chat.conversation;

import rx.functions.Action1;

/**
 * 延迟结束（如软键盘弹出后）滚动到列表底部。
 */
class ScrollToBottomCallback implements Action1<Long> {

    final ChatPanel panel;

    ScrollToBottomCallback(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @param tick 计时器的值，不使用
     * @return void
     */
    @Override
    public void call(Long tick) {
        panel.scrollToBottom();
    }
}
