/*
 * Passes debounced clicks from the group chat detail binding to the activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatDetailClickListener extends DebouncingOnClickListener {
  final GroupChatDetailActivity_ViewBinding binding;
  final GroupChatDetailActivity activity;

  GroupChatDetailClickListener(GroupChatDetailActivity_ViewBinding binding,
      GroupChatDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so the activity's onViewClicked takes no arguments and cannot tell which
    // view fired.
    activity.onViewClicked();
  }
}
