/*
 * Long-press handler on the user's own text message: it calls MessageAdapter.showMessageMenu with
 * adapter.b(holder) and the tag chat_message, then returns true to consume the press.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class SelfTextLongClickListener implements View.OnLongClickListener {

    final MessageAdapter adapter;

    final b_2 holder;

    SelfTextLongClickListener(MessageAdapter pAdapter, b_2 pHolder) {
        adapter = pAdapter;
        holder = pHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showMessageMenu(adapter.b(holder), "chat_message");
        return true;
    }
}
