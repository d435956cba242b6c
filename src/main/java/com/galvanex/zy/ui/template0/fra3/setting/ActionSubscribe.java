package com.galvanex.zy.ui.template0.fra3.setting;

import h.Ta;
import h.na;

/**
 * Runs the cache size calculation when subscribed, before calling the subscriber with null.
 */
class ActionSubscribe implements na.OnSubscribe<Void> {

    final SettingActivity activity;

    ActionSubscribe(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Ta<? super Void> subscriber) {
        activity.calculateCacheSize();
        subscriber.c(null);
        subscriber.r();
    }
}
