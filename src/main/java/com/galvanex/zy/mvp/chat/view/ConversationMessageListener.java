package com.galvanex.zy.mvp.chat.view;

import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.commonutils.JsonUtils;

import io.socket.emitter.Emitter;

/**
 * socket 事件 "chat.message.created"：在 socket 线程解析消息，切回主线程交给会话列表。
 */
class ConversationMessageListener implements Emitter.Listener {

    final ConversationView view;

    ConversationMessageListener(ConversationView view) {
        this.view = view;
    }

    @Override
    public void call(Object... args) {
        // laravel-echo-server 以 (频道, 数据) 发出事件，消息总在最后一个参数
        if (args == null || args.length == 0 || args[args.length - 1] == null || view.activity == null) {
            return;
        }
        final MessageItem message;
        try {
            message = JsonUtils.fromJson(args[args.length - 1].toString(), MessageItem.class);
        } catch (Exception e) {
            return;
        }
        if (message == null) {
            return;
        }
        view.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.onMessageCreated(message);
            }
        });
    }
}
