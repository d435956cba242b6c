/*
 * When the request reports success, closes the activity held by CardDetailActivity2 and hides the
 * soft keyboard; failures use ResultObserver's default onError, as this class does not override
 * it.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

/**
 * 成功
 */
class FinishAndHideSuccessCallback extends ResultObserver<CommonResult> {

    final CardDetailActivity2 activity;

    FinishAndHideSuccessCallback(CardDetailActivity2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

}
