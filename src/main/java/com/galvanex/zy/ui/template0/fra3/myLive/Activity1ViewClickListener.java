/*
 * Debounced click listener set up by ApplyAnchorActivity1_ViewBinding. It forwards each accepted
 * tap, with its view, to the activity's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Activity1ViewClickListener extends DebouncingOnClickListener {
  final ApplyAnchorActivity1_ViewBinding binding;
  final ApplyAnchorActivity1 activity;

  Activity1ViewClickListener(ApplyAnchorActivity1_ViewBinding binding, ApplyAnchorActivity1 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The debouncing base class calls this at most once for a burst of rapid taps.
    activity.onViewClicked(v);
  }
}
