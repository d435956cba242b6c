/*
 * Debounced click listener for PerfectUserDataActivity; each accepted click is passed to
 * onViewClicked with the clicked view, so the activity handles all bound views in one method.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PerfectUserDataClickListener extends DebouncingOnClickListener {
  final PerfectUserDataActivity_ViewBinding binding;
  final PerfectUserDataActivity activity;

  PerfectUserDataClickListener(PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
