/*
 * Long-press handler that passes the message bound to the holder to the owner's mentionUser, then
 * consumes the event by returning true.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ItemLongPressListener implements View.OnLongClickListener {
    final MessageAdapter owner;
    final b_2 holder;

    ItemLongPressListener(MessageAdapter owner, b_2 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.mentionUser(owner.get(owner.b(holder)));
        return true;
    }
}
