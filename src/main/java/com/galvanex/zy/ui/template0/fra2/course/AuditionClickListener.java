/*
 * Debounced click handler for the audition row: it hands the clicked view to
 * CourseDetailActivity.onViewClicked, where the view's id picks the action to run.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditionClickListener extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;

  final CourseDetailActivity activity;

  AuditionClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
