package com.galvanex.zy.ui.other;

import h.d.b_2;

/**
 * Reruns the activity's pre-init hook when notified.
 */
class RefreshCallback implements b_2<Void> {

    final MainActivity0 activity;

    RefreshCallback(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.preInitHook();
    }
}
