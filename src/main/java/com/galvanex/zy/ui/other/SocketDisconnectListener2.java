package com.galvanex.zy.ui.other;

import c.a.c.a_2;

/**
 * Moves the disconnect event onto the UI thread before any activity state is touched.
 */
class SocketDisconnectListener2 implements a_2.Listener {

    final MainActivity0 activity;

    SocketDisconnectListener2(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        activity.activity.runOnUiThread(new SocketDisconnectRunnable2(this));
    }
}
