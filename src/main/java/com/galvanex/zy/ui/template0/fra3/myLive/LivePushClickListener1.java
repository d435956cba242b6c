/*
 * Debounced click listener installed by LivePushActivity_ViewBinding. It passes the tapped view to
 * LivePushActivity.onViewClicked, which picks the action.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClickListener1 extends DebouncingOnClickListener {
  final LivePushActivity_ViewBinding binding;
  final LivePushActivity activity;

  LivePushClickListener1(LivePushActivity_ViewBinding binding, LivePushActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The debouncing base class lets only one tap of a rapid burst reach this call.
    activity.onViewClicked(v);
  }
}
