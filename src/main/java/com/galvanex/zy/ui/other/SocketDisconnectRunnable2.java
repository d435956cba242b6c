/*
 * Runs on the UI thread after a socket disconnect: logs the event, then posts socket_disconnect
 * with no payload through the main activity's progress helper.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketDisconnectRunnable2 implements Runnable {

    final SocketDisconnectListener2 listener;

    SocketDisconnectRunnable2(SocketDisconnectListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is disconnect !");
        listener.activity.progressHelper.post("socket_disconnect", null);
    }
}
