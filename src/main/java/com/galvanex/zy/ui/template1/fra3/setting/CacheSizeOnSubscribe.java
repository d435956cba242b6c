/*
 * Runs SettingActivity.calculateCacheSize when subscribed, then emits a single null and completes.
 * The subscriber learns only that the work ended and reads the total from the activity's cacheSize
 * field.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import rx.Observable;
import rx.Subscriber;

class CacheSizeOnSubscribe implements Observable.OnSubscribe<Void> {

    final SettingActivity activity;

    CacheSizeOnSubscribe(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        activity.calculateCacheSize();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
