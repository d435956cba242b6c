/*
 * When a view is clicked, hands the group chat detail's activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatFinishListener implements View.OnClickListener {
  final GroupChatDetailActivity activity;
  GroupChatFinishListener(GroupChatDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
