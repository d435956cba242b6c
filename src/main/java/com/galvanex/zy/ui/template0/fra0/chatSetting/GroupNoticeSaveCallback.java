/*
 * Handles a successful notice save. It shows a toast, posts "conversation_list_update" with no
 * payload through the screen's progressHelper so the conversation list can refresh, and then
 * finishes the screen and hides the keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ResultObserver;

/**
 * The owner's notice was saved: says so, lets the conversation list refresh and closes the
 * notice screen.
 */
class GroupNoticeSaveCallback extends ResultObserver<CommonResult> {

    final GroupNoticeActivity activity;

    /**
     * The GroupNoticeActivity supplies progressHelper and the activity to finish; the context goes
     * to the base observer.
     */
    GroupNoticeSaveCallback(GroupNoticeActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ToastUitl.showShort(R.string.group_notice_saved);
        activity.progressHelper.post("conversation_list_update", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
