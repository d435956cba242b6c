/*
 * Debounced click handler for the buy button: it hands the clicked view to
 * CourseDetailActivity.onViewClicked, whose tv_buy branch opens the purchase confirmation dialog.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;

  final CourseDetailActivity activity;

  BuyClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
