package com.galvanex.zy.chat.conversation;

import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.commonutils.JsonUtils;

import io.socket.emitter.Emitter;

/**
 * 新消息监听：socket 事件 "chat.message.created" 在 socket 线程回调，
 * 属于当前会话的消息切回主线程追加到列表末尾。
 */
class ChatMessageListener implements Emitter.Listener {

    final ChatPanel panel;

    ChatMessageListener(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @param args 事件参数，最后一个为消息
     * @return void
     */
    @Override
    public void call(Object... args) {
        // Parsing stays on the socket thread, so malformed events are dropped before anything is
        // posted to the UI.
        final MessageItem item = parseMessage(args);
        if (item == null) {
            return;
        }
        // The adapter and scrolling must be touched on the main thread. The match check also runs
        // there, so it sees the panel's key and id as they are when the runnable executes.
        panel.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 自己发出的消息也经由这里显示
                if (isCurrentConversation(item)) {
                    // 打开的会话已和服务器同步过，它的新消息由 presenter 存下（记到已存的最新消息）
                    panel.presenter.saveMessage(item);
                    panel.adapter.c(panel.adapter.getSize(), item);
                    panel.scrollToBottom();
                }
            }
        });
    }

    /**
     * 是否当前会话的消息：以会话 code 区分；页面没有给出 code 时比较会话 id
     *
     * @param item 消息
     * @return boolean
     */
    private boolean isCurrentConversation(MessageItem item) {
        // A non-null key decides alone: a message with another chat_code is rejected even when its
        // chat_id equals targetId.
        if (panel.conversationKey != null) {
            return panel.conversationKey.equals(item.getChat_code());
        }
        // targetId is an Integer. The null check guards the unboxing that == does when it compares
        // it with the int chat_id.
        return panel.targetId != null && panel.targetId == item.getChat_id();
    }

    /**
     * 解析消息事件：laravel-echo-server 以 (频道, 数据) 发出事件，数据总在最后一个参数，
     * 为消息对象（JSONObject）或其 JSON 文本。
     *
     * @param args 事件参数
     * @return 消息，无法解析时为 null
     */
    static MessageItem parseMessage(Object... args) {
        // Only the last argument is read, so (channel, data) and (data) parse alike. An empty
        // array, or a null last element, gives null.
        if (args == null || args.length == 0 || args[args.length - 1] == null) {
            return null;
        }
        try {
            // A JSONObject's toString is its JSON text and a String already is text, so one parse
            // path serves both forms.
            return JsonUtils.fromJson(args[args.length - 1].toString(), MessageItem.class);
        } catch (Exception e) {
            return null;
        }
    }
}
