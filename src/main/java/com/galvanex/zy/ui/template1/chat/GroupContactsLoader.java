/*
 * Result observer that fills the group settings member grid: on success it appends a blank contact
 * to the result list, replaces the adapter's items with that list and scrolls to the end.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class GroupContactsLoader extends ResultObserver<CommonListResult<ContactItem>> {
	final GroupChatSettingActivity activity;

	GroupContactsLoader(GroupChatSettingActivity activity, boolean progress, Context context) {
		super(progress, context);
		this.activity = activity;
	}

	@Override
	protected void onSuccess(CommonListResult<ContactItem> results) {
		// Trailing empty item for the add entry
		results.getList().add(new ContactItem());
		activity.adapter.replaceAll(results.getList());
		// The last index is the appended blank item: 4 members give 5 items, so position 4 is
		// scrolled to.
		activity.scrollToPosition(activity.adapter.getSize() - 1);
	}
}
