/*
 * Result observer for saving a work experience. On success it posts an "onUserDataUpdate" event
 * with a null payload through the activity's progressHelper, then closes the editor and hides the
 * keyboard.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class WorkExperienceSaveCallback extends ResultObserver<CommonResult> {
  final EditWorkExperienceActivity activity;

  WorkExperienceSaveCallback(EditWorkExperienceActivity editWorkExperienceActivity, Context context) {
    super(context);
    activity = editWorkExperienceActivity;
  }

  @Override
  protected void onSuccess(CommonResult result) {
    // The event is posted before the screen finishes, while the activity's progressHelper is still
    // in use.
    activity.progressHelper.post("onUserDataUpdate", null);
    ActivityUtil.finishAndHideKeybord(this.activity.activity);
  }
}
