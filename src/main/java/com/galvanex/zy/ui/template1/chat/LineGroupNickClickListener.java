package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends group nickname row clicks to the activity; the debounce base drops rapid repeats.
 */
class LineGroupNickClickListener extends DebouncingOnClickListener {
	final GroupChatSettingActivity_ViewBinding binding;
	final GroupChatSettingActivity activity;
	LineGroupNickClickListener(GroupChatSettingActivity_ViewBinding binding, GroupChatSettingActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
