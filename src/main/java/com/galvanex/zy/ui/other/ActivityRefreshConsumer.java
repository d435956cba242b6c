package com.galvanex.zy.ui.other;

import h.d.b_2;

class ActivityRefreshConsumer implements b_2<Void> {

    final MainActivity1 activity;

    ActivityRefreshConsumer(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.preInitHook();
    }
}
