/*
 * Closes OwnerIdentificationListActivity when its back view is clicked, passing the activity's
 * activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class OwnerIdentificationBackClickListener implements View.OnClickListener {
  final OwnerIdentificationListActivity activity;

  OwnerIdentificationBackClickListener(OwnerIdentificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(activity.activity);
  }
}
