/*
 * Runs on the UI thread: logs the connection and posts "socket_connect" with no payload through
 * MainActivity1's progressHelper, reached via the creating listener.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketConnectRunnable implements Runnable {

    final SocketConnectListener listener;

    SocketConnectRunnable(SocketConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is connect !");
        listener.activity.progressHelper.post("socket_connect", null);
    }
}
