/*
 * Reloads CircleActivity's moment list when the circle_update event arrives, as after a successful
 * publish.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import rx.functions.Action1;

class RefreshAction implements Action1<Void> {

    final CircleActivity activity;

    RefreshAction(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.preInit();
    }
}
