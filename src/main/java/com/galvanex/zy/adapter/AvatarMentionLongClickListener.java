/*
 * Long-press handler for a received image row's avatar: it fetches the message from
 * adapter.get(adapter.b(holder)), passes it to MessageAdapter.mentionUser and returns true to
 * consume the press.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class AvatarMentionLongClickListener implements View.OnLongClickListener {

    final b_2 holder;

    final MessageAdapter adapter;

    AvatarMentionLongClickListener(MessageAdapter pAdapter, b_2 pHolder) {
        adapter = pAdapter;
        holder = pHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.mentionUser(adapter.get(adapter.b(holder)));
        return true;
    }
}
