package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.views.VoiceView;

/**
 * A long press on one's own voice message opens the voice menu for that row and consumes the press.
 */
class SelfVoiceLongClickListener implements VoiceView.OnLongClickListener {

    final MessageAdapter adapter;

    final b_2 holder;

    /**
     * The holder is kept rather than a position, as adapter.b(holder) is called at press time and
     * holders are reused.
     */
    SelfVoiceLongClickListener(MessageAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Voice messages are not favorited, so no category tag is recorded.
        adapter.showVoiceMenu(adapter.b(holder), null);
        return true;
    }
}
