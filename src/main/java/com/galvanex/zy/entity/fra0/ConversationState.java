package com.galvanex.zy.entity.fra0;

/**
 * Sent on the event "conversation_state_update" when a chat screen opens or closes, so that
 * messages for the open conversation raise no notification. conversationKey is the open
 * conversation's code, null once it is closed.
 */
public class ConversationState {

    private final boolean open;
    private final String conversationKey;

    public ConversationState(boolean open, String conversationKey) {
        this.open = open;
        this.conversationKey = conversationKey;
    }

    public boolean isOpen() {
        return open;
    }

    public String getConversationKey() {
        return conversationKey;
    }
}
