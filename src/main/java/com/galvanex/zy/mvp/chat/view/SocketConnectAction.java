/*
 * Each emission, whatever its value, makes the held ConversationView call listenMessages again.
 */
package com.galvanex.zy.mvp.chat.view;

import rx.functions.Action1;

/**
 * socket 连上（事件 "socket_connect"）后重新挂上新消息监听。
 */
class SocketConnectAction implements Action1<Object> {

    final ConversationView view;

    SocketConnectAction(ConversationView view) {
        this.view = view;
    }

    @Override
    public void call(Object o) {
        view.listenMessages();
    }
}
