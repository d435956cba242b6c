/*
 * Passes debounced clicks from the single chat settings binding to the activity's onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatSettingClickListener extends DebouncingOnClickListener {
  final SingleChatSettingActivity_ViewBinding binding;
  final SingleChatSettingActivity activity;

  SingleChatSettingClickListener(SingleChatSettingActivity_ViewBinding binding,
      SingleChatSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded so the activity can branch on which setting was tapped.
    activity.onViewClicked(view);
  }
}
