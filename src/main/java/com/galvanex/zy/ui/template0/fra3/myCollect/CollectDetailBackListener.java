/*
 * Closes the collection detail screen on click by passing the held activity's activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CollectDetailBackListener implements View.OnClickListener {
  final CollectDetail0Activity activity;

  CollectDetailBackListener(CollectDetail0Activity collectDetail0Activity) {
    activity = collectDetail0Activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtil.finish(activity.activity);
  }
}
