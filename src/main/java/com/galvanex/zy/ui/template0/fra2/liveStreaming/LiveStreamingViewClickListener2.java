/*
 * Forwards a debounced click on a view bound through LiveStreamingActivity_ViewBinding to
 * LiveStreamingActivity.onViewClicked, with the clicked view as the argument.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStreamingViewClickListener2 extends DebouncingOnClickListener {

    final LiveStreamingActivity_ViewBinding binding;
    final LiveStreamingActivity activity;

    LiveStreamingViewClickListener2(LiveStreamingActivity_ViewBinding binding, LiveStreamingActivity liveStreamingActivity) {
        this.binding = binding;
        this.activity = liveStreamingActivity;
    }

    @Override
    public void doClick(View source) {
        // The body matches LiveStreamingViewClickListener. The activity tells clicks apart only by
        // the source view.
        activity.onViewClicked(source);
    }
}
