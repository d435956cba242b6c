/*
 * Click handler that closes the ApplyAnchorActivity0 screen, finishing the activity and hiding the
 * soft keyboard.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ApplyAnchorBackClickListener implements View.OnClickListener {

  final ApplyAnchorActivity0 activity;

  ApplyAnchorBackClickListener(ApplyAnchorActivity0 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
