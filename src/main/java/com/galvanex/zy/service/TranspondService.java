/*
 * Forwards an existing chat message to a conversation the user picks. forward starts the service
 * with the message; onHandleIntent stores it and opens SelectConversationActivity, and the
 * "select_conversation" event, registered in initService, delivers the chosen conversation to
 * sendToConversation. That method rebuilds the message fields as request parameters and submits
 * them through the presenter, whose view is a TranspondCallback.
 */
package com.galvanex.zy.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.chat.presenter.MessagePresenter;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SelectConversationActivity;
import com.ma32767.common.base.BaseService;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;

public class TranspondService extends BaseService<MessagePresenter, MessageModel> {
    /**
     * Only one message is held: a second forward before a conversation is picked replaces the
     * first.
     */
    private MessageItem pendingMessage;

    public static void forward(Context context, MessageItem message) {
        Bundle args = new Bundle();
        args.putParcelable("content", message);
        startService(context, TranspondService.class, args);
    }

    public static void stop(Context context) {
        stopService(context, TranspondService.class);
    }

    @Override
    protected void initService() {
        registerSelectListener();
    }

    @Override
    protected void bindModel(MessageModel messageModel) {
        presenter.attach(messageModel, new TranspondCallback(this));
    }

    @Override
    protected void onHandleIntent(Intent intent, int startId, int flags) {
        pendingMessage = intent.getParcelableExtra("content");
        SelectConversationActivity.start(context);
    }

    private void registerSelectListener() {
        progressHelper.on("select_conversation", new ConversationSelectListener(this));
    }

    private String conversationCode;

    void sendToConversation(ConversationItem conversation) {
        // Nothing is sent until a message is stored and a conversation is chosen; the message
        // stays stored afterwards, so a later selection sends it again.
        if (pendingMessage != null && conversation != null) {
            conversationCode = conversation.getCode();
            HashMap<String, String> params = new HashMap<>();
            ParamsUtils.put(params, "chat_id", conversation.getMyId());
            ParamsUtils.put(params, "card_id", conversation.getCard_id());
            ParamsUtils.put(params, "group_id", conversation.getGroup_id());
            ParamsUtils.put(params, "type", pendingMessage.getType());
            // The keys above go into every request; the type then adds its own fields for "1" to
            // "4", and any other type sends only the shared keys.
            switch (pendingMessage.getType()) {
                case "1":
                    ParamsUtils.put(params, "content", pendingMessage.getContent());
                    break;
                case "2":
                    ParamsUtils.put(params, "pics", pendingMessage.getPics());
                    break;
                case "3":
                    ParamsUtils.put(params, "file_url", pendingMessage.getFile_url());
                    ParamsUtils.put(params, "file_name", pendingMessage.getFile_name());
                    ParamsUtils.put(params, "file_size", pendingMessage.getFile_size());
                    break;
                case "4":
                    ParamsUtils.put(params, "file_url", pendingMessage.getFile_url());
                    ParamsUtils.put(params, "file_name", pendingMessage.getFile_name());
                    ParamsUtils.put(params, "duration", pendingMessage.getDuration());
                    break;
            }
            presenter.submitMessage(params);
        }
    }


}
