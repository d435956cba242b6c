/*
 * Socket.io connect listener that ignores the event arguments and hands a SocketConnectRunnable to
 * runOnUiThread on MainActivity1's activity field.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketConnectListener implements Emitter.Listener {

    final MainActivity1 activity;

    SocketConnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.activity.runOnUiThread(new SocketConnectRunnable(SocketConnectListener.this));
    }
}
