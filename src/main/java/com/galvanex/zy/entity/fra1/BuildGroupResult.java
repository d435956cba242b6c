package com.galvanex.zy.entity.fra1;

/**
 * Answer to creating a chat (a one-to-one chat, a group, or members added to a group): the id of
 * the chat.
 */
public class BuildGroupResult {

    /**
     * One field answers all three kinds of chat creation.
     */
    private int chat_id;

    public int getChat_id() {
        return chat_id;
    }
}
