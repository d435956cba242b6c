package com.galvanex.zy.views;

import android.media.MediaPlayer;

/**
 * 播放结束（或出错）：清除正在播放的位置，通知列表停止该条的动画
 */
class VoicePlayCallback implements MediaPlayer.OnCompletionListener {

    final VoiceView voiceView;

    VoicePlayCallback(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The static index, not this view's, is used: the row may have been recycled for another
        // item while the clip played.
        int position = VoiceView.playingIndex;
        // -1 is treated as nothing playing, and then the list is not told again.
        if (position != -1) {
            // Reset before the callback, so the listener already sees no item playing.
            VoiceView.resetPlayingIndex();
            if (voiceView.callBack != null) {
                voiceView.callBack.onPlayStateChanged(false, position);
            }
        }
    }
}
