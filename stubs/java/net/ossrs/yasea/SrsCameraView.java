// Plain stand-in for Yasea (net.ossrs.yasea), a camera and RTMP push that no registry here
// serves; written from the app's calls (LivePushActivity and its layout).
package net.ossrs.yasea;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** Where the camera's preview goes: the stand-in opens no camera and shows black. */
public class SrsCameraView extends View {

    public SrsCameraView(Context context) {
        this(context, null);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        // A plain View here, where Yasea's is a GLSurfaceView that renders the camera.
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
