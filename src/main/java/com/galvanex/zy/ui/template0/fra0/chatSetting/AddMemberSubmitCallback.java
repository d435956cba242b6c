package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Runs after adding members succeeds; the caller receives the newly selected contacts through the
 * add_member_ok event.
 */
class AddMemberSubmitCallback extends ResultObserver<BuildGroupResult> {

    final AddMemberActivity activity;

    AddMemberSubmitCallback(AddMemberActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult result) {
        //返回通知
        activity.progressHelper.post("add_member_ok", activity.adapter.getSelectedNonFixedItems());//返回已选
        // The conversation list refreshes too, because the group's member set changed.
        activity.progressHelper.post("conversation_list_update", null);
        // Finishing comes last so the adapter selection is still available when the event is
        // posted.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
