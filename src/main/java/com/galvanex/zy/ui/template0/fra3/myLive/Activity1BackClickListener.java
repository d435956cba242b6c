/*
 * Click handler that closes the ApplyAnchorActivity1 screen when its view is tapped, finishing the
 * activity and hiding the soft keyboard.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class Activity1BackClickListener implements View.OnClickListener {

  final ApplyAnchorActivity1 activity;

  Activity1BackClickListener(ApplyAnchorActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
