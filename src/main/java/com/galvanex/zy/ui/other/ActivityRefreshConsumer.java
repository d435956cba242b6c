/*
 * Rx action that ignores its Void payload and calls preInitHook on the MainActivity1 it was built
 * with.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class ActivityRefreshConsumer implements Action1<Void> {

    final MainActivity1 activity;

    ActivityRefreshConsumer(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.preInitHook();
    }
}
