/*
 * Receives the result of saving a group service addition. On success it posts on_school_update
 * with a null payload, then closes the screen through finishAndHideKeybord, so the post is made
 * before the activity finishes.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class AddGroupSaveCallback extends ResultObserver<CommonResult> {

    final AddGroupServiceActivity activity;

    AddGroupSaveCallback(AddGroupServiceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        activity.progressHelper.post("on_school_update", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
