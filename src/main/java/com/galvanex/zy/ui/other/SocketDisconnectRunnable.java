/*
 * Runs on the UI thread: logs the disconnection and posts "socket_disconnect" with no payload
 * through MainActivity1's progressHelper, reached via the creating listener.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketDisconnectRunnable implements Runnable {

    final SocketDisconnectListener listener;

    SocketDisconnectRunnable(SocketDisconnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is disconnect !");
        listener.activity.progressHelper.post("socket_disconnect", null);
    }
}
