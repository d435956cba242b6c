/*
 * Runs after the admin transfer succeeds. It posts adimin_transfer_success, with the key spelled
 * that way, finishes GroupManageActivity through AppExitManager, and then finishes this screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class AdminTransferSuccessCallback extends ResultObserver<CommonResult>{

    final AdminTransferActivity activity;
    AdminTransferSuccessCallback(AdminTransferActivity activity,Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        //退出群管理页面
        activity.progressHelper.post("adimin_transfer_success", null);
        // The group-manage screen is closed as well, so the user does not return to it after the
        // transfer.
        AppExitManager.getInstance().finishActivity(GroupManageActivity.class);
        ActivityUtil.finish(activity.activity);
    }
}
