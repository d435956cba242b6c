/*
 * Forwards a debounced click to PerfectUserDataActivity.onViewClicked, which branches on the view
 * id; it holds the binding and the activity it was constructed with.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PerfectUserDataEnrolClickListener extends DebouncingOnClickListener {
  final PerfectUserDataActivity_ViewBinding binding;
  final PerfectUserDataActivity activity;

  PerfectUserDataEnrolClickListener(final PerfectUserDataActivity_ViewBinding binding, final PerfectUserDataActivity activity) {
		super();
		
		this.binding = binding;
		this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
		activity.onViewClicked(p0);
  }
}
