package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * After the new education entry is created, closes the editor.
 */
class EducationBgUpdateCallback extends ResultObserver<CommonResult> {
    final EditEducationBgActivity activity;

    /**
     * The context goes to ResultObserver. Only onSuccess is overridden, so failures are handled by
     * the base class.
     */
    EducationBgUpdateCallback(EditEducationBgActivity editEducationBgActivity, Context context) {
        super(context);
        activity = editEducationBgActivity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // Same step as the update callback: close with the keyboard hidden.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
