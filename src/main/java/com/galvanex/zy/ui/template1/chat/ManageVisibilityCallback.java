/*
 * Rx action that ignores its Void value and hides the relGroupManage row by passing false to
 * AppUtil.setVisibleOrGone each time it fires.
 */
package com.galvanex.zy.ui.template1.chat;

import com.galvanex.zy.helper.AppUtil;

class ManageVisibilityCallback implements rx.functions.Action1<Void> {
	final GroupChatSettingActivity activity;
	ManageVisibilityCallback(GroupChatSettingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void call(Void obj) {
		AppUtil.setVisibleOrGone(activity.relGroupManage, false);
	}
}
