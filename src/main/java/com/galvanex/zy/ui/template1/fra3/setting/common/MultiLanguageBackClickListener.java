/*
 * Toolbar navigation listener for MultiLanguageActivity. On a click it passes the activity's
 * inherited activity field to ActivityUtil.finish and closes the screen.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class MultiLanguageBackClickListener implements View.OnClickListener {
  final MultiLanguageActivity activity;

  MultiLanguageBackClickListener(MultiLanguageActivity multiLanguageActivity) {
    this.activity = multiLanguageActivity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(this.activity.activity);
  }
}
