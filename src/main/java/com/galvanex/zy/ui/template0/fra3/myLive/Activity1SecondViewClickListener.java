/*
 * Debounced click listener installed by ApplyAnchorActivity1_ViewBinding. It hands the tapped view
 * to the activity's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Activity1SecondViewClickListener extends DebouncingOnClickListener {
  final ApplyAnchorActivity1_ViewBinding binding;
  final ApplyAnchorActivity1 activity;

  Activity1SecondViewClickListener(ApplyAnchorActivity1_ViewBinding binding, ApplyAnchorActivity1 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Passing v lets one activity handler tell apart the several views that share it.
    activity.onViewClicked(v);
  }
}
