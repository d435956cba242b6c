package com.galvanex.zy.ui.other;

import c.a.c.a_2;

/**
 * Moves the connect event onto the UI thread before any activity state is touched.
 */
class SocketConnectListener2 implements a_2.Listener {

    final MainActivity0 activity;

    SocketConnectListener2(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        activity.activity.runOnUiThread(new SocketConnectRunnable2(this));
    }
}
