/*
 * Runs the setting screen's cache-size calculation when subscribed, then emits a single null
 * signal and completes, so a downstream observer knows the size is ready.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import rx.Subscriber;
import rx.Observable;

class ActionSubscribe implements Observable.OnSubscribe<Void> {

    final SettingActivity activity;

    ActionSubscribe(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        activity.calculateCacheSize();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
