/*
 * Completes a remark update from SetRemarkAndTagActivity1. On success it uses the activity's
 * progressHelper to post the edited content under update_remark, then posts contact_list_update
 * with no payload.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class RemarkUpdateCallback extends ResultObserver<CommonResult> {
    final SetRemarkAndTagActivity1 activity;

    RemarkUpdateCallback(SetRemarkAndTagActivity1 setRemarkAndTagActivity1, Context context) {
        super(context);
        this.activity = setRemarkAndTagActivity1;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        ((BaseActivity) this.activity).progressHelper.post("update_remark", this.activity.content);
        ((BaseActivity) this.activity).progressHelper.post((Object) "contact_list_update", null);
        // Both posts are issued before the activity is finished and the keyboard hidden.
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
