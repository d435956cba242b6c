/*
 * On a successful CommonResult response, finishes CardDetailActivity2's underlying activity and
 * hides the keyboard through ActivityUtil.finishAndHideKeybord; errors fall to ResultObserver's
 * inherited handling, since onError is not overridden.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

/**
 * 成功
 */
class FinishAndHideResultCallback extends ResultObserver<CommonResult> {

    final CardDetailActivity2 activity;

    FinishAndHideResultCallback(CardDetailActivity2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

}
