package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/**
 * A long press on the sender's avatar of a voice message mentions that sender, as on the other
 * message types, and consumes the press.
 */
class VoiceAvatarLongClickListener implements View.OnLongClickListener {

    final MessageAdapter adapter;

    final b_2 holder;

    VoiceAvatarLongClickListener(MessageAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The item is fetched at press time, so the mention goes to the sender of the row this
        // holder now shows.
        adapter.mentionUser(adapter.get(adapter.b(holder)));
        return true;
    }
}
