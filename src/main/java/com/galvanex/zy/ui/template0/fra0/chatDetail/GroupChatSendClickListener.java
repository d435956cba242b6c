/*
 * A debounced click handler that GroupChatDetailActivity_ViewBinding sets on the send button. Each
 * accepted click calls the activity's no-argument onViewClicked and ignores the clicked view.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatSendClickListener extends DebouncingOnClickListener {
    final GroupChatDetailActivity_ViewBinding binding;
    final GroupChatDetailActivity activity;

    GroupChatSendClickListener(GroupChatDetailActivity_ViewBinding binding, GroupChatDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
