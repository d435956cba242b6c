/*
 * Closes Fra0Fragment's popup on click, then opens the payment code screen from the fragment's
 * host activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class PayCodeClickListener implements View.OnClickListener {
  final Fra0Fragment fragment;
  PayCodeClickListener(Fra0Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The popup is closed first so it does not remain over the new screen.
    fragment.popupWindow.dismiss();
    // The host activity is read through BaseFragment and passed on as a BaseActivity.
    PayCodeActivity.start((BaseActivity) ((BaseFragment) fragment).activity);
  }
}
