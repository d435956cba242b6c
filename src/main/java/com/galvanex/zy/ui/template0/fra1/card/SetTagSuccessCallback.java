/*
 * Observer for the tag save request; on success it announces the update through the progress
 * helper and closes the tag screen.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class SetTagSuccessCallback extends ResultObserver<CommonResult> {
    final SetTagActivity1 activity;

    SetTagSuccessCallback(SetTagActivity1 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // The event is posted before the finish call, so subscribers get it while this screen is
        // closing.
        activity.progressHelper.post("update_tag_success", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
