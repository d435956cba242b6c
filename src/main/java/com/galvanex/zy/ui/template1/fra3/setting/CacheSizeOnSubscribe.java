package com.galvanex.zy.ui.template1.fra3.setting;

import h.Ta;
import h.na;

class CacheSizeOnSubscribe implements na.OnSubscribe<Void> {

    final SettingActivity activity;

    CacheSizeOnSubscribe(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Ta<? super Void> subscriber) {
        activity.calculateCacheSize();
        subscriber.c(null);
        subscriber.r();
    }
}
