package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on bt_i_will_donate to onViewClicked, which opens the amount dialog.
 */
class DonateClickListener extends DebouncingOnClickListener {
  final DonateActivity_ViewBinding binding;
  final DonateActivity activity;

  DonateClickListener(DonateActivity_ViewBinding binding, DonateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
