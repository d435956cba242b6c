// Plain stand-in for Yasea (net.ossrs.yasea), a camera and RTMP push that no registry here
// serves; written from the app's calls (LivePushActivity).
package net.ossrs.yasea;

import android.hardware.Camera;

import com.github.faucamp.simplertmp.RtmpHandler;

/**
 * Pushes the camera to an RTMP URL. The stand-in opens no camera and sends nothing, so the video
 * settings and the encoder switches have nothing to act on. startPublish tells the RtmpHandler's
 * listener that it is connecting, then connected; stopPublish, that it stopped. The app never
 * starts a recording, so the record calls have nothing to do. The names in the comments are the
 * library's own.
 */
public class SrsPublisher {

    private RtmpHandler rtmpHandler;
    private int cameraId;
    private boolean publishing;

    public SrsPublisher(SrsCameraView view) {
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
    }

    public void setRtmpHandler(RtmpHandler handler) {
        this.rtmpHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
    }

    /** setPreviewResolution */
    public void b(int width, int height) {
    }

    /** setOutputResolution, portrait */
    public void a(int width, int height) {
    }

    /** setOutputResolution, landscape */
    public void c(int width, int height) {
    }

    /** setScreenOrientation */
    public void a(int orientation) {
    }

    /** setVideoHDMode */
    public void o() {
    }

    /** startCamera: there is no camera to open. */
    public void r() {
    }

    /** getCamera: null, as no camera is open. */
    public Camera b() {
        return null;
    }

    /** getCameraId */
    public int c() {
        return cameraId;
    }

    /** switchCameraFace */
    public void b(int id) {
        // Only the id is kept here; Yasea also stops the camera and opens the one of the new id.
        cameraId = id;
    }

    /** switchToSoftEncoder */
    public void z() {
    }

    /** switchToHardEncoder */
    public void y() {
    }

    /** startPublish */
    public void a(String rtmpUrl) {
        publishing = true;
        if (rtmpHandler != null) {
            rtmpHandler.notifyRtmpConnecting("connecting to " + rtmpUrl);
            rtmpHandler.notifyRtmpConnected("connected to " + rtmpUrl);
        }
    }

    /** stopPublish */
    public void w() {
        if (publishing && rtmpHandler != null) {
            rtmpHandler.notifyRtmpStopped();
        }
        publishing = false;
    }

    /** pauseRecord */
    public void l() {
    }

    /** resumeRecord */
    public void n() {
    }

    /** stopRecord */
    public void x() {
    }
}
