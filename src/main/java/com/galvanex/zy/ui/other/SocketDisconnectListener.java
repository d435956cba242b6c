package com.galvanex.zy.ui.other;

import c.a.c.a_2;

class SocketDisconnectListener implements a_2.Listener {

    final MainActivity1 activity;

    SocketDisconnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        activity.activity.runOnUiThread(new SocketDisconnectRunnable(SocketDisconnectListener.this));
    }
}
