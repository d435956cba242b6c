/*
 * Closes the subsidize project screen on click by passing the held SubsidizeProjectActivity's
 * activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishClickListener2 implements View.OnClickListener {
  final SubsidizeProjectActivity activity;

  FinishClickListener2(SubsidizeProjectActivity projectActivity) {
    activity = projectActivity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finish(activity.activity);
  }
}
