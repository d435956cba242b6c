package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that routes the multi-language row click to CommonActivity.onViewClicked.
 */
class CommonActivityClickListener extends DebouncingOnClickListener {
  final CommonActivity_ViewBinding binding;
  final CommonActivity activity;

  CommonActivityClickListener(CommonActivity_ViewBinding commonActivity_ViewBinding,
      CommonActivity commonActivity) {
    this.binding = commonActivity_ViewBinding;
    this.activity = commonActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
