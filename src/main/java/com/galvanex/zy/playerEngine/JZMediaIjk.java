package com.galvanex.zy.playerEngine;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Media engine of the app's JiaoZi players (MyJzvdStd; JZMediaIjkLive for lives), set with
 * setUp(url, title, screen, JZMediaIjk.class).
 * <p>
 * It has the shape of JiaoZi's IJK engine: the player lives on its own "JZVD" handler thread, and
 * every player callback is handed back to the Jzvd on the main thread. IjkPlayer itself is not
 * available to this build, so the player underneath is the platform MediaPlayer (HTTP, HLS and
 * local files; no RTMP).
 */
public class JZMediaIjk extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Created on the media thread in prepare; null before that and after release.
     */
    MediaPlayer mediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Clears any previous player first, so a second prepare does not leave the old player and
        // its thread running.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // This handler is built on the calling thread, the main thread when called from
        // onSurfaceTextureAvailable, so the callbacks posted to it reach the Jzvd there.
        handler = new Handler();

        mMediaHandler.post(() -> {
            try {
                MediaPlayer player = new MediaPlayer();
                // Set before the player is configured, so the main-thread getters can see it while
                // it is still preparing.
                mediaPlayer = player;
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setLooping(jzvd.jzDataSource.looping);
                player.setOnPreparedListener(JZMediaIjk.this);
                player.setOnCompletionListener(JZMediaIjk.this);
                player.setOnBufferingUpdateListener(JZMediaIjk.this);
                player.setOnSeekCompleteListener(JZMediaIjk.this);
                player.setOnErrorListener(JZMediaIjk.this);
                player.setOnInfoListener(JZMediaIjk.this);
                player.setOnVideoSizeChangedListener(JZMediaIjk.this);
                player.setScreenOnWhilePlaying(true);
                // The data source's headers (cookies, referer …) go with every request for the
                // video.
                player.setDataSource(jzvd.getContext(), android.net.Uri.parse(jzvd.jzDataSource.getCurrentUrl().toString()),
                        jzvd.jzDataSource.headerMap);
                player.prepareAsync();
                // SAVED_SURFACE is set by onSurfaceTextureAvailable before it calls prepare.
                player.setSurface(new Surface(SAVED_SURFACE));
            } catch (Exception e) {
                e.printStackTrace();
                // A bad url or an unreadable source shows the player's error state.
                handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        });
    }

    @Override
    public void start() {
        // Before the first prepare there is no media thread, and the call is dropped.
        if (mMediaHandler == null) {
            return;
        }
        // Posted to the media thread, so it runs after prepareAsync was issued. mediaPlayer is
        // null here if release ran in between.
        mMediaHandler.post(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
    }

    @Override
    public void pause() {
        if (mMediaHandler == null) {
            return;
        }
        mMediaHandler.post(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        });
    }

    @Override
    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mMediaHandler == null) {
            return;
        }
        // MediaPlayer throws IllegalStateException when seeking in a state that does not allow it.
        // That case is only logged.
        mMediaHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    // The position is in milliseconds and is cut to int. The int limit is
                    // 2,147,483,647 ms, about 24.8 days.
                    mediaPlayer.seekTo((int) time);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Releases the player and quits its thread; safe to call when nothing was prepared.
     */
    @Override
    public void release() {
        // Does nothing until prepare has created a player.
        if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
            // These are copied to locals because the fields can be cleared or replaced by the next
            // prepare before the posted task runs.
            HandlerThread thread = mMediaHandlerThread;
            MediaPlayer player = mediaPlayer;
            // With no saved surface, the next available texture starts a fresh prepare.
            SAVED_SURFACE = null;
            // The release is queued behind any commands already posted, so those still run on the
            // live player first.
            mMediaHandler.post(() -> {
                player.setSurface(null);
                player.release();
                thread.quit();
            });
            // Cleared at once, so the getters and any later posted command see no player.
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        // Returns 0 when there is no player.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        MediaPlayer player = mediaPlayer;
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaHandler == null) {
            return;
        }
        mMediaHandler.post(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(leftVolume, rightVolume);
            }
        });
    }

    /**
     * Playback speed needs API 23; older systems keep normal speed.
     */
    @Override
    public void setSpeed(float speed) {
        MediaPlayer player = mediaPlayer;
        // API 23 is Build.VERSION_CODES.M.
        if (player != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = player.getPlaybackParams();
            params.setSpeed(speed);
            player.setPlaybackParams(params);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    /**
     * The first surface starts preparing; when the player view is rebuilt (e.g. going full
     * screen) the saved surface is handed to the new texture view, so playback goes on.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // The new TextureView is given the same texture the player already draws into, so the
            // video keeps showing without a new prepare.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps TextureView from releasing the texture, so SAVED_SURFACE stays
        // usable for the next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
