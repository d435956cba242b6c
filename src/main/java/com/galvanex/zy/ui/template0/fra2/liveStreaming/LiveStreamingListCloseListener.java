/*
 * Closes LiveStreamingListActivity when its attached view is clicked, by passing the activity's
 * activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * A plain OnClickListener, so unlike the ButterKnife listeners here, repeated taps are not
 * debounced.
 */
class LiveStreamingListCloseListener implements View.OnClickListener {

    final LiveStreamingListActivity activity;

    LiveStreamingListCloseListener(LiveStreamingListActivity liveStreamingListActivity) {
        this.activity = liveStreamingListActivity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
