/*
 * Reacts to a refresh event, which carries no value, by calling preInitHook on the main activity.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class RefreshCallback implements Action1<Void> {

    final MainActivity0 activity;

    RefreshCallback(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.preInitHook();
    }
}
