/*
 * Closes PayOnlineActivity when its back view is clicked, finishing it through ActivityUtil with
 * the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class PayOnlineBackClickListener implements View.OnClickListener {
  final PayOnlineActivity activity;

  PayOnlineBackClickListener(PayOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(activity.activity);
  }
}
