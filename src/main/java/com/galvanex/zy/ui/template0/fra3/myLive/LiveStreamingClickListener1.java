/*
 * Debounced click listener installed by LiveStreamingFragment_ViewBinding. It passes the tapped
 * view to the fragment's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStreamingClickListener1 extends DebouncingOnClickListener {
  final LiveStreamingFragment_ViewBinding binding;
  final LiveStreamingFragment fragment;

  LiveStreamingClickListener1(LiveStreamingFragment_ViewBinding binding, LiveStreamingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // The fragment's handler uses v to tell this view apart from the others sharing it.
    fragment.onViewClicked(v);
  }
}
