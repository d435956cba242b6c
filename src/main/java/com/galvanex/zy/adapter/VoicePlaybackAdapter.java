/*
 * Voice playback callback for MessageAdapter. When the play state changes, it stores the playing
 * flag on the message at index p and rebinds that row; the other three callbacks do nothing.
 */
package com.galvanex.zy.adapter;

import com.galvanex.zy.views.VoiceView;

class VoicePlaybackAdapter implements VoiceView.CallBack {
    final MessageAdapter owner;

    VoicePlaybackAdapter(MessageAdapter owner) {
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
