/*
 * Forwards a debounced click on a view bound through LiveStreamingActivity_ViewBinding to
 * LiveStreamingActivity.onViewClicked, and passes the clicked view as the argument.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStreamingViewClickListener extends DebouncingOnClickListener {

    final LiveStreamingActivity_ViewBinding binding;
    final LiveStreamingActivity activity;

    LiveStreamingViewClickListener(LiveStreamingActivity_ViewBinding binding, LiveStreamingActivity liveStreamingActivity) {
        this.binding = binding;
        this.activity = liveStreamingActivity;
    }

    @Override
    public void doClick(View source) {
        // This runs only after the DebouncingOnClickListener base accepts the click.
        activity.onViewClicked(source);
    }
}
