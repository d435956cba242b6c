/*
 * On tab selection, hands MyLiveActivity's current liveResult to the fragment at that position.
 * That fragment must implement OnceResultCallback, or the cast throws; reselecting a tab does
 * nothing.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvanex.zy.ui.template0.fra2.course.OnceResultCallback;

class TabSelectListener implements OnTabSelectListener {
    final MyLiveActivity activity;

    TabSelectListener(MyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        ((OnceResultCallback) this.activity.fragments.get(position)).deliver(this.activity.liveResult);
    }
}
