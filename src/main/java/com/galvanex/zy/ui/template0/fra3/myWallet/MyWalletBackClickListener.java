/*
 * Closes MyWalletActivity when its back view is clicked, finishing it through ActivityUtil with
 * the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class MyWalletBackClickListener implements View.OnClickListener {
  final MyWalletActivity activity;

  MyWalletBackClickListener(MyWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(activity.activity);
  }
}
