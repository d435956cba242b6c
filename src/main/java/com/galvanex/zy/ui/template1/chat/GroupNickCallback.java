/*
 * Rx action that shows a received nickname in tvGroupNick and passes the same string to the
 * adapter's updateOwnName, keeping both in step.
 */
package com.galvanex.zy.ui.template1.chat;

class GroupNickCallback implements rx.functions.Action1<String> {
	final GroupChatSettingActivity activity;
	GroupNickCallback(GroupChatSettingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void call(String obj) {
		activity.tvGroupNick.setText(obj);
		activity.adapter.updateOwnName(obj);
	}
}
