/*
 * Debounced handler for the group service row on the group settings screen; every accepted tap is
 * passed, along with its view, to the activity's onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelGroupServiceClickListener extends DebouncingOnClickListener {
	final GroupChatSettingActivity_ViewBinding binding;
	final GroupChatSettingActivity activity;
	RelGroupServiceClickListener(GroupChatSettingActivity_ViewBinding binding, GroupChatSettingActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
