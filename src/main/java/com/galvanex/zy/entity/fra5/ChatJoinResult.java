/*
 * Holds two int ids, chat_group_id and chat_id, with a getter and setter each; both read 0 until
 * set.
 */
package com.galvanex.zy.entity.fra5;

public class ChatJoinResult {

    private int chat_group_id;
    private int chat_id;

    public int getChat_group_id() {
        return chat_group_id;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_group_id(int chat_group_id) {
        this.chat_group_id = chat_group_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }
}
