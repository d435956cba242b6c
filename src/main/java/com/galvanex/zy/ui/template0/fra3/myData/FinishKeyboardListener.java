/*
 * Closes the work experience editor on click and hides the soft keyboard, via
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishKeyboardListener implements View.OnClickListener {
  final EditWorkExperienceActivity activity;

  FinishKeyboardListener(EditWorkExperienceActivity editWorkExperienceActivity) {
    this.activity = editWorkExperienceActivity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finishAndHideKeybord(this.activity.activity);
  }
}
