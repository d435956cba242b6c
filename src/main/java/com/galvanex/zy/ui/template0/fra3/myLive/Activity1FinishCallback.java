/*
 * Result observer for a request made by ApplyAnchorActivity1. When the call succeeds, it posts the
 * my_live_finish event with a null payload through the activity's progress helper, then closes the
 * screen.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

class Activity1FinishCallback extends ResultObserver<CommonResult> {
  final ApplyAnchorActivity1 activity;
  Activity1FinishCallback(ApplyAnchorActivity1 activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonResult commonResult) {
    ((BaseActivity) activity).progressHelper.post("my_live_finish", null);
    // This runs after the post, so the event goes out while the screen is still open. Failures are
    // not handled here and fall to ResultObserver.
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }

}
