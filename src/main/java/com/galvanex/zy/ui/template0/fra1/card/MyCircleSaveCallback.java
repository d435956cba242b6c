/*
 * Handles the result of saving forbidCircle: success commits the requested value to the activity,
 * failure resets the switch from the last committed value.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.rx.ResultObserver;

class MyCircleSaveCallback extends ResultObserver<CommonResult> {

    final CardDetailActivity2 activity;
    /**
     * The requested value; it becomes forbidCircle only once the save succeeds.
     */
    final int value;

    MyCircleSaveCallback(CardDetailActivity2 activity, Context context, int value) {
        super(context);
        this.activity = activity;
        this.value = value;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        activity.forbidCircle = value;
    }

    @Override
    protected void onError(String errorCode, String errorMsg) {
        super.onError(errorCode, errorMsg);

        // 设置失败 switch 恢复旧值
        activity.switchMyCircle.setChecked(AppUtil.isTypeOne(activity.forbidCircle));
    }
}
