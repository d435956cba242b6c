/*
 * Handles a menu item click by opening the group chat settings screen for the current group.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.MenuItem;

class GroupChatSettingMenuListener implements MenuItem.OnMenuItemClickListener {
  final GroupChatDetailActivity activity;
  GroupChatSettingMenuListener(GroupChatDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem v) {
    // The activity's activity field and groupInfo are passed to the settings screen.
    GroupChatSettingActivity.start(activity.activity, activity.groupInfo);
    // Returning true marks the click as consumed, so no further handling runs.
    return true;
  }
}
