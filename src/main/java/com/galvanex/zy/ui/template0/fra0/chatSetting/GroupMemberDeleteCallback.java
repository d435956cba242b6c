/*
 * Runs after group members are deleted. It posts delete_member_success and then
 * conversation_list_update, both with null payloads, and only after both posts finishes the member
 * screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class GroupMemberDeleteCallback extends ResultObserver<CommonResult> {

    final GroupMemberActivity activity;

    GroupMemberDeleteCallback(GroupMemberActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult r) {
        activity.progressHelper.post("delete_member_success",null);
        activity.progressHelper.post("conversation_list_update",null);
        ActivityUtil.finish(activity.activity);
    }
}
