// Plain stand-in for Yasea (net.ossrs.yasea), a camera and RTMP push that no registry here
// serves; written from the app's calls (LivePushActivity).
package net.ossrs.yasea;

/**
 * Takes the listener for the encoder's events. The stand-in encodes nothing, so none of them
 * happens.
 */
public class SrsEncodeHandler {

    /**
     * The listener is dropped here, where Yasea keeps it to pass on the encoder's events.
     */
    public SrsEncodeHandler(SrsEncodeListener listener) {
    }

    /** The encoder's events; the names in the comments are the library's own. */
    public interface SrsEncodeListener {

        /** onNetworkWeak */
        void h();

        /** onNetworkResume */
        void g();

        /** onEncodeIllegalArgumentException */
        void b(IllegalArgumentException e);
    }
}
