package com.galvanex.zy.views;

import android.view.View;

/**
 * The bubble (rel_bg) takes the clicks, so its long press is handed on to the voice item's long
 * click listener, the same as a long press on the item itself.
 */
class VoiceBgLongClickListener implements View.OnLongClickListener {

    final VoiceView voiceView;

    VoiceBgLongClickListener(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public boolean onLongClick(View v) {
        if (voiceView.longClickListener != null) {
            // The voice item, not the bubble v, is passed on, so the listener sees the same view
            // as for a direct long press.
            return voiceView.longClickListener.onLongClick(voiceView);
        }
        return false;
    }
}
