/*
 * Handles the toolbar navigation click on CommonActivity by passing the activity's inherited
 * activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CommonBackClickListener implements View.OnClickListener {
  final CommonActivity activity;

  CommonBackClickListener(CommonActivity commonActivity) {
    this.activity = commonActivity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(this.activity.activity);
  }
}
