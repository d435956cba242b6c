/*
 * Result observer for leaving a group chat. On success it posts conversation_list_update and
 * organization_list_update events with no payload, then closes screens.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatQuitCallback extends ResultObserver<CommonResult> {

    final GroupChatSettingActivity activity;

    GroupChatQuitCallback(GroupChatSettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ((BaseActivity) activity).progressHelper.post("conversation_list_update", null);
        ((BaseActivity) activity).progressHelper.post("organization_list_update", null);
        // Two finish calls run here: AppExitManager's own finishActivity, then one on the Android
        // activity this settings screen holds.
        AppExitManager.getInstance().finishActivity();
        ActivityUtil.finish(activity.activity);
    }
}
