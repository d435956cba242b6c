/*
 * When a view is clicked, hands the settings screen's activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SingleChatSettingFinishListener implements View.OnClickListener {
  final SingleChatSettingActivity activity;
  SingleChatSettingFinishListener(SingleChatSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finish(activity.activity);
  }
}
