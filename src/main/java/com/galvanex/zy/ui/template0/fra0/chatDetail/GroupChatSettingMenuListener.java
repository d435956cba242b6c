/*
 * A menu click handler that opens GroupChatSettingActivity for the chat screen's groupId,
 * launching from its activity field. It returns true to mark the click as handled.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.MenuItem;

import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupChatSettingActivity;

class GroupChatSettingMenuListener implements MenuItem.OnMenuItemClickListener {
    final GroupChatDetailActivity activity;

    GroupChatSettingMenuListener(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        GroupChatSettingActivity.launch(activity.activity, activity.groupId);
        return true;
    }
}
