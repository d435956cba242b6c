/*
 * Result observer for updating a work experience. On success it posts "onUserDataUpdate" with no
 * payload via the activity's progressHelper, then finishes the editor and hides the soft keyboard.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class WorkExperienceUpdateCallback extends ResultObserver<CommonResult> {
  final EditWorkExperienceActivity activity;

  WorkExperienceUpdateCallback(EditWorkExperienceActivity editWorkExperienceActivity, Context context) {
    super(context);
    activity = editWorkExperienceActivity;
  }

  @Override
  protected void onSuccess(CommonResult result) {
    // Posting comes first, so the event goes out before the editor closes.
    activity.progressHelper.post("onUserDataUpdate", null);
    ActivityUtil.finishAndHideKeybord(this.activity.activity);
  }
}
