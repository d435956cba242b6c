// Plain stand-in for SimpleRtmp's RtmpHandler (com.github.faucamp.simplertmp, bundled in Yasea),
// an RTMP push that no registry here serves; written from the app's calls (LivePushActivity).
package com.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketException;

/** Hands the RTMP connection's events to its listener, on the main thread. */
public class RtmpHandler {

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Held strongly in this stub, unlike Yasea, which keeps only a weak reference to the listener.
     */
    private final RtmpListener listener;

    public RtmpHandler(RtmpListener listener) {
        this.listener = listener;
    }

    public void notifyRtmpConnecting(String msg) {
        main.post(() -> listener.h(msg));
    }

    public void notifyRtmpConnected(String msg) {
        main.post(() -> listener.d(msg));
    }

    public void notifyRtmpStopped() {
        main.post(listener::c);
    }

    /** The RTMP connection's events; the names in the comments are the library's own. */
    public interface RtmpListener {

        /** onRtmpConnecting */
        void h(String msg);

        /** onRtmpConnected */
        void d(String msg);

        /** onRtmpVideoStreaming */
        void e();

        /** onRtmpAudioStreaming */
        void i();

        /** onRtmpStopped */
        void c();

        /** onRtmpDisconnected */
        void b();

        /** onRtmpVideoFpsChanged */
        void b(double fps);

        /** onRtmpVideoBitrateChanged */
        void a(double bitrate);

        /** onRtmpAudioBitrateChanged */
        void c(double bitrate);

        /** onRtmpSocketException */
        void a(SocketException e);

        /** onRtmpIOException */
        void b(IOException e);

        /** onRtmpIllegalArgumentException */
        void c(IllegalArgumentException e);

        /** onRtmpIllegalStateException */
        void a(IllegalStateException e);
    }
}
