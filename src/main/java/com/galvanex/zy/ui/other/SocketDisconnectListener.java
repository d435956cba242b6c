/*
 * Socket.io disconnect listener that ignores the event arguments and hands a
 * SocketDisconnectRunnable to runOnUiThread on MainActivity1's activity field.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketDisconnectListener implements Emitter.Listener {

    final MainActivity1 activity;

    SocketDisconnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.activity.runOnUiThread(new SocketDisconnectRunnable(SocketDisconnectListener.this));
    }
}
