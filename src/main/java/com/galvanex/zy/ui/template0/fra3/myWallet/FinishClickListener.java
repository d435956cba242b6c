/*
 * Click handler that closes the owning AddBankCardActivity through its activity field, hiding the
 * soft keyboard as it finishes.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishClickListener implements View.OnClickListener {
  final AddBankCardActivity activity;

  FinishClickListener(AddBankCardActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View view) {
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
