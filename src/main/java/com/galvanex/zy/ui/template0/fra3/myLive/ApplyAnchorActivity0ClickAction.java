/*
 * Debounced click listener created by ApplyAnchorActivity0_ViewBinding. It triggers the activity's
 * no-argument onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyAnchorActivity0ClickAction extends DebouncingOnClickListener {
  final ApplyAnchorActivity0_ViewBinding binding;
  final ApplyAnchorActivity0 activity;

  ApplyAnchorActivity0ClickAction(ApplyAnchorActivity0_ViewBinding binding, ApplyAnchorActivity0 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // No view is passed, so the activity runs the same action whichever bound view was tapped.
    activity.onViewClicked();
  }
}
