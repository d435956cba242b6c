/*
 * Closes the collection list screen on click by passing the held activity's activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class MyCollectBackListener implements View.OnClickListener {
  final MyCollectActivity activity;

  MyCollectBackListener(MyCollectActivity myCollectActivity) {
    activity = myCollectActivity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finish(activity.activity);
  }
}
