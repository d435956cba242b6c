/*
 * Long-press handler that opens the owner's message menu for the index b(holder) gives, tagged
 * with the "chat_message" key.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ChatMessageLongClickListener implements View.OnLongClickListener {
    final MessageAdapter owner;
    final b_2 holder;

    ChatMessageLongClickListener(MessageAdapter owner, b_2 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int itemPosition = owner.b(holder);
        owner.showMessageMenu(itemPosition, "chat_message");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
