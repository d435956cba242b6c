/*
 * Observer for the trust-source save request. It closes the screen only in onSuccess, so the
 * screen stays open if the save fails.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

class TrustSourceSaveCallback extends ResultObserver<CommonResult> {
	final TrustSourceActivity activity;

	TrustSourceSaveCallback(TrustSourceActivity target, Context context) {
        super(context);
        activity = target;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ActivityUtil.finish(activity.activity);
    }
}
