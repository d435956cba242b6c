package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to LiveStreamingDetailActivity.onViewClicked(), which takes no argument,
 * so the clicked view is not passed on.
 */
class LiveStreamingDetailClickListener extends DebouncingOnClickListener {

    final LiveStreamingDetailActivity_ViewBinding binding;
    final LiveStreamingDetailActivity activity;

    LiveStreamingDetailClickListener(LiveStreamingDetailActivity_ViewBinding binding, LiveStreamingDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        // Runs only when the ButterKnife debounce base lets the click through.
        activity.onViewClicked();
    }
}
