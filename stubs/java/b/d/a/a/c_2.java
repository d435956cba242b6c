// Plain stand-in for SimpleRtmp's RtmpHandler (com.github.faucamp.simplertmp, bundled in Yasea),
// an RTMP push that no registry here serves; written from the app's calls (LivePushActivity).
// c_2 is the shrunk name of RtmpHandler (package b.d.a.a = com.github.faucamp.simplertmp);
// c_2.RtmpListener is RtmpHandler.RtmpListener.
package b.d.a.a;

import com.github.faucamp.simplertmp.RtmpHandler;

public class c_2 extends RtmpHandler {

    public c_2(RtmpListener listener) {
        super(listener);
    }
}
