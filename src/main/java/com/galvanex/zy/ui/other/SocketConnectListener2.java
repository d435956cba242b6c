/*
 * Handles the socket.io connect event, which may arrive off the main thread, by posting
 * SocketConnectRunnable2 to the activity's UI thread.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketConnectListener2 implements Emitter.Listener {

    final MainActivity0 activity;

    SocketConnectListener2(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.activity.runOnUiThread(new SocketConnectRunnable2(this));
    }
}
