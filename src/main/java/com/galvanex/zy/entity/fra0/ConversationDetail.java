package com.galvanex.zy.entity.fra0;

/**
 * Envelope of one conversation, whose fields sit under "data"; the callers open the chat screen
 * or the chat settings with it.
 */
public class ConversationDetail {

    /**
     * Null when the body carries no "data" key.
     */
    private ConversationItem data;

    /**
     * May be null. Check it before reading the conversation's fields.
     */
    public ConversationItem getData() {
        return data;
    }
}
