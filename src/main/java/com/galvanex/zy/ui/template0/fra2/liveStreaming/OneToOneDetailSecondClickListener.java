/*
 * Handles the debounced click on the start-live-streaming view of OneToOneDetailActivity by
 * passing the clicked view to onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneDetailSecondClickListener extends DebouncingOnClickListener {

    final OneToOneDetailActivity_ViewBinding binding;
    final OneToOneDetailActivity activity;

    OneToOneDetailSecondClickListener(OneToOneDetailActivity_ViewBinding binding, OneToOneDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        // The source here is the tv_start_live_streaming view wired up by the binding class.
        activity.onViewClicked(source);
    }
}
