package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.ResultObserver;

/**
 * Sets the service and manage row visibility from the loaded group detail, then loads the members.
 */
class GroupDetailLoader extends ResultObserver<GroupDetail> {

	final GroupChatSettingActivity activity;

	GroupDetailLoader(GroupChatSettingActivity activity, boolean progress, Context context) {
		super(progress, context);
		this.activity = activity;
	}

	@Override
	protected void onSuccess(GroupDetail detail) {
		// The service row shows only when the service type is not empty.
		AppUtil.setVisibleOrGone(activity.relGroupService, !FormatUtil.stringIsEmpty(detail.getData().getService_type()));
		// Only the group owner sees the manage entry
		AppUtil.setVisibleOrGone(activity.relGroupManage, UserSession.getCache().getUserId().equals(detail.getData().getUid() + ""));
		// The member grid, with its "add member" cell, comes after the group's detail
		activity.loadMembers();
	}
}
