/*
 * An Rx Action1 that ignores its Void value and, each time it is called, finishes the given
 * MyLiveActivity through ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.ma32767.common.commonutils.ActivityUtil;

import rx.functions.Action1;

class FinishOnSuccessListener implements Action1<Void> {
    final MyLiveActivity activity;

    FinishOnSuccessListener(MyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void unused) {
        ActivityUtil.finish(this.activity.activity);
    }
}
