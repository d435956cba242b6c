package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * After the edited education entry is updated, closes the editor.
 */
class EducationBgSubmitCallback extends ResultObserver<CommonResult> {
    final EditEducationBgActivity activity;

    /**
     * The context goes to ResultObserver. onSuccess is the only override here, so failures are
     * handled by the base class.
     */
    EducationBgSubmitCallback(EditEducationBgActivity editEducationBgActivity, Context context) {
        super(context);
        activity = editEducationBgActivity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // The keyboard is hidden too, since the department or specialty field may hold focus.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
