/*
 * A debounced click handler that SingleChatDetailActivity_ViewBinding sets on the send button.
 * Each accepted click calls the activity's no-argument onViewClicked and ignores which view was
 * clicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatSendClickListener extends DebouncingOnClickListener {
    final SingleChatDetailActivity_ViewBinding binding;
    final SingleChatDetailActivity activity;

    SingleChatSendClickListener(SingleChatDetailActivity_ViewBinding binding, SingleChatDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
