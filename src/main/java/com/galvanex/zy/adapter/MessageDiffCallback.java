package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.MessageItem;

/**
 * Row types of the chat list: the message type ("1" text, "2" pictures, "3" file, "4" voice) on
 * the left for the other party, on the right for the signed-in user's own messages. A type the app
 * does not know is shown as the other party's text (TYPE_UNKNOWN).
 */
class MessageDiffCallback implements h_2<MessageItem> {

    @Override
    public int a(int position, MessageItem item) {
        // Own messages are recognised by the sender uid, compared as text with the session's user
        // id, as the moment list does.
        boolean self = String.valueOf(item.getUid()).equals(UserSession.getCache().getUserId());
        // Types are compared as strings. A null or unlisted type matches no branch and ends at
        // TYPE_UNKNOWN.
        String type = item.getType();
        if ("1".equals(type)) {
            return self ? MessageAdapter.TYPE_TEXT_RIGHT : MessageAdapter.TYPE_TEXT_LEFT;
        } else if ("2".equals(type)) {
            return self ? MessageAdapter.TYPE_IMAGE_RIGHT : MessageAdapter.TYPE_IMAGE_LEFT;
        } else if ("3".equals(type)) {
            return self ? MessageAdapter.TYPE_FILE_RIGHT : MessageAdapter.TYPE_FILE_LEFT;
        } else if ("4".equals(type)) {
            return self ? MessageAdapter.TYPE_VOICE_RIGHT : MessageAdapter.TYPE_VOICE_LEFT;
        }
        return MessageAdapter.TYPE_UNKNOWN;
    }

    /**
     * Each view type the other method returns needs a case here. A new type without one is drawn
     * with the other party's text layout.
     */
    @Override
    public int a(int viewType) {
        switch (viewType) {
            case MessageAdapter.TYPE_TEXT_RIGHT:
                return R.layout.adapter_message_1;
            case MessageAdapter.TYPE_IMAGE_LEFT:
                return R.layout.adapter_message_2;
            case MessageAdapter.TYPE_IMAGE_RIGHT:
                return R.layout.adapter_message_3;
            case MessageAdapter.TYPE_FILE_LEFT:
                return R.layout.adapter_message_4;
            case MessageAdapter.TYPE_FILE_RIGHT:
                return R.layout.adapter_message_5;
            case MessageAdapter.TYPE_VOICE_LEFT:
                return R.layout.adapter_message_6;
            case MessageAdapter.TYPE_VOICE_RIGHT:
                return R.layout.adapter_message_7;
            case MessageAdapter.TYPE_TEXT_LEFT:
            // TYPE_UNKNOWN has no case of its own and lands here, which is how unknown messages
            // show as the other party's text.
            default:
                return R.layout.adapter_message_0;
        }
    }
}
