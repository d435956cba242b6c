/*
 * On a successful result, posts updates for the conversation and organization lists and closes the
 * group settings screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

class GroupChatSettingCallback extends ResultObserver<CommonResult> {
    final GroupChatSettingActivity activity;

    GroupChatSettingCallback(GroupChatSettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        // The Object casts select the two-argument post overload for a null payload.
        activity.progressHelper.post((Object) "conversation_list_update", (Object) null);
        activity.progressHelper.post((Object) "organization_list_update", (Object) null);
        // finishActivity runs on the app exit manager before the activity itself is finished.
        AppExitManager.getInstance().finishActivity();
        ActivityUtil.finish(activity.activity);
    }
}
