/*
 * Voice playback callback for MessageAdapter that writes the playing flag onto the message at
 * index p and calls notifyItemChanged so the row redraws; its other callbacks are empty.
 */
package com.galvanex.zy.adapter;

import com.galvanex.zy.views.VoiceView;

class VoicePlaybackListener implements VoiceView.CallBack {
    final MessageAdapter owner;

    VoicePlaybackListener(MessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSecondsKnown(int i) {

    }

    @Override
    public void onPlayStateChanged(boolean b, int p) {
        owner.get(p).setPlaying(b);
        owner.notifyItemChanged(p);
    }

    @Override
    public void onLoadRequested() {

    }

    @Override
    public void onEmptyPath() {

    }
}
