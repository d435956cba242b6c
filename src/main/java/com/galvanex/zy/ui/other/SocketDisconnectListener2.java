/*
 * Handles the socket.io disconnect event, which may arrive off the main thread, by posting
 * SocketDisconnectRunnable2 to the activity's UI thread.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketDisconnectListener2 implements Emitter.Listener {

    final MainActivity0 activity;

    SocketDisconnectListener2(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.activity.runOnUiThread(new SocketDisconnectRunnable2(this));
    }
}
