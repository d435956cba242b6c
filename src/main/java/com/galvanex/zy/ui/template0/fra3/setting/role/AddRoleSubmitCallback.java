/*
 * Handles the create-role response: on success it closes AddRoleActivity through
 * ActivityUtil.finishAndHideKeybord, passing the activity's activity field. Only the success path
 * is overridden here, so the screen stays open otherwise.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class AddRoleSubmitCallback extends ResultObserver<CommonResult> {

    final AddRoleActivity activity;

    AddRoleSubmitCallback(AddRoleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
