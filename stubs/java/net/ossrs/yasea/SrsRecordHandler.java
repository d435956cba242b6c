// Plain stand-in for Yasea (net.ossrs.yasea), a camera and RTMP push that no registry here
// serves; written from the app's calls (LivePushActivity).
package net.ossrs.yasea;

import java.io.IOException;

/**
 * Takes the listener for the recorder's events. The app never starts a recording, so none of
 * them happens.
 */
public class SrsRecordHandler {

    /**
     * The listener is dropped here, where Yasea keeps it to pass on the recorder's events.
     */
    public SrsRecordHandler(SrsRecordListener listener) {
    }

    /** The recorder's events; the names in the comments are the library's own. */
    public interface SrsRecordListener {

        /** onRecordPause */
        void f();

        /** onRecordResume */
        void d();

        /** onRecordStarted */
        void i(String msg);

        /** onRecordFinished */
        void g(String msg);

        /** onRecordIOException */
        void a(IOException e);

        /** onRecordIllegalArgumentException */
        void a(IllegalArgumentException e);
    }
}
