package com.galvanex.zy.views;

import android.view.View;

/**
 * Hands a long press on the voice item to the listener the list set with setLongClickListener;
 * without one the press is not consumed.
 */
class VoiceLongClickListener implements View.OnLongClickListener {

    final VoiceView voiceView;

    VoiceLongClickListener(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public boolean onLongClick(View v) {
        if (voiceView.longClickListener != null) {
            // The VoiceView itself is handed on, as VoiceBgLongClickListener also does.
            return voiceView.longClickListener.onLongClick(voiceView);
        }
        return false;
    }
}
