/*
 * Passes debounced clicks from another bound view on the single chat settings screen to
 * onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatSettingFifthClickListener extends DebouncingOnClickListener {
  final SingleChatSettingActivity_ViewBinding binding;
  final SingleChatSettingActivity activity;

  SingleChatSettingFifthClickListener(SingleChatSettingActivity_ViewBinding binding,
      SingleChatSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so the shared handler can tell this view apart from the others.
    activity.onViewClicked(view);
  }
}
