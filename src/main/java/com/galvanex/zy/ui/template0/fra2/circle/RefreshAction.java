package com.galvanex.zy.ui.template0.fra2.circle;

import h.d.b_2;

class RefreshAction implements b_2<Void> {

    final CircleActivity activity;

    RefreshAction(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.preInit();
    }
}
