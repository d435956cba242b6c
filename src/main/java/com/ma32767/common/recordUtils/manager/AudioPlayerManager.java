/*
 * One static MediaPlayer is shared by every caller. play resets and reuses it, or creates one
 * after release, then installs fresh listeners and prepares the source asynchronously; playback
 * starts in the prepared callback. stop resets without releasing, and release frees the player and
 * nulls the field so the next play creates a new one.
 */
package com.ma32767.common.recordUtils.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * 语音播放：同一时间只播放一条，本地路径或网络地址都可以
 */
public class AudioPlayerManager {

    private static MediaPlayer mMediaPlayer;

    /**
     * 播放，正在播放的会先停止
     *
     * @param onCompletionListener 播放完成时回调；播放出错时也会回调一次，以便界面停止动画
     */
    public static void play(String path, final MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            // reset stops whatever is playing and returns the player to the idle state that
            // setDataSource needs.
            mMediaPlayer.reset();
        }
        final MediaPlayer player = mMediaPlayer;
        player.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
            // Returning true marks the error as handled, so the player does not call the
            // completion listener itself as well.
            return true;
        });
        player.setOnCompletionListener(onCompletionListener);
        // start runs only after asynchronous preparation finishes.
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(path);
            // Asynchronous, so a network address does not block the main thread.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure such as a bad path, reset leaves the player reusable, and the
            // listener is still told once.
            player.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
        }
    }

    /**
     * 停止播放，不回调完成监听；播放器留着下次用
     */
    public static void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    /**
     * 释放播放器（离开聊天页面时）
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
