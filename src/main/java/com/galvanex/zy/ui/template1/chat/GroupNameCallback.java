/*
 * Rx action that writes each string it receives into the activity's tvGroupName label.
 */
package com.galvanex.zy.ui.template1.chat;

class GroupNameCallback implements rx.functions.Action1<String> {
	final GroupChatSettingActivity activity;
	GroupNameCallback(GroupChatSettingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void call(String obj) {
		activity.tvGroupName.setText(obj);
	}
}
