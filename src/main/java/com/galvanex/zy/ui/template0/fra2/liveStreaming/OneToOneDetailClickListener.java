/*
 * Handles the debounced click on the back view of OneToOneDetailActivity by passing the clicked
 * view to onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneDetailClickListener extends DebouncingOnClickListener {

    final OneToOneDetailActivity_ViewBinding binding;
    final OneToOneDetailActivity activity;

    OneToOneDetailClickListener(OneToOneDetailActivity_ViewBinding binding, OneToOneDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        // The source here is the iv_back view wired up by OneToOneDetailActivity_ViewBinding.
        activity.onViewClicked(source);
    }
}
