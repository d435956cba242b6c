/*
 * Click listener on LiveStreamingFragment that opens ApplyAnchorActivity0 from the fragment's host
 * activity. It passes the broadcast live info taken from the fragment's liveResult.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class LiveBroadcastShareListener implements View.OnClickListener {
  final LiveStreamingFragment fragment;

  LiveBroadcastShareListener(LiveStreamingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // liveResult is read at click time, so it must already be loaded when the view is tapped.
    ApplyAnchorActivity0.start((BaseActivity) ((BaseFragment) fragment).activity, fragment.liveResult.getLive_info_broadcast());
  }
}
