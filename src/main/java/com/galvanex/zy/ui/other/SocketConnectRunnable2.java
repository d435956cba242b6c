/*
 * Runs on the UI thread after a socket connect: logs the event, then posts socket_connect with no
 * payload through the main activity's progress helper.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketConnectRunnable2 implements Runnable {

    final SocketConnectListener2 listener;

    SocketConnectRunnable2(SocketConnectListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is connect !");
        listener.activity.progressHelper.post("socket_connect", null);
    }
}
