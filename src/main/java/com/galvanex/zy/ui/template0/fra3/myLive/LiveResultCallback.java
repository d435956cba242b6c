/*
 * Receives a LiveResult from a ResultObserver subscription, stores it in
 * MyLiveActivity.liveResult, and then calls preInitHook. Storing comes first, so anything
 * preInitHook reads from liveResult sees the new value.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.fra3.LiveResult;
import com.ma32767.common.rx.ResultObserver;

class LiveResultCallback extends ResultObserver<LiveResult> {
    final MyLiveActivity activity;

    LiveResultCallback(MyLiveActivity activity, boolean flag, Context context) {
        super(flag, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(LiveResult result) {
        this.activity.liveResult = result;
        this.activity.preInitHook();
    }
}
