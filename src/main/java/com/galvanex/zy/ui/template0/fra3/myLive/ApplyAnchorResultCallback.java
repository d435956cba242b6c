/*
 * Success observer for an ApplyAnchorActivity0 request. It posts the my_live_finish event via the
 * activity's progress helper and then closes the activity.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

class ApplyAnchorResultCallback extends ResultObserver<CommonResult> {
  final ApplyAnchorActivity0 activity;

  ApplyAnchorResultCallback(ApplyAnchorActivity0 activity,Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonResult commonResult) {
    ((BaseActivity) activity).progressHelper.post("my_live_finish", null);
    // Finishing comes after posting, so subscribers are told before the screen is gone. No failure
    // handling is overridden here.
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
