/*
 * Passes debounced clicks from the single chat detail binding to the activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatDetailClickListener extends DebouncingOnClickListener {
  final SingleChatDetailActivity_ViewBinding binding;
  final SingleChatDetailActivity activity;

  SingleChatDetailClickListener(SingleChatDetailActivity_ViewBinding binding,
      SingleChatDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so the activity cannot tell which bound view fired.
    activity.onViewClicked();
  }
}
