/*
 * Menu item handler for the one-to-one chat screen: starts SingleChatSettingActivity with the
 * host's activity and chatId, and returns true so the click counts as consumed.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.MenuItem;

/**
 * 聊天设置菜单监听器（单聊）
 */
class OpenChatSettingMenuListener implements MenuItem.OnMenuItemClickListener {
	final SingleChatDetailActivity activity;
	OpenChatSettingMenuListener(SingleChatDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		SingleChatSettingActivity.start(activity.activity, activity.chatId);
		return true;
	}
}
