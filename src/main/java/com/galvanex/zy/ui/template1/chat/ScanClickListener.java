/*
 * Closes Fra0Fragment's popup on click, then starts the scan screen from the fragment's host
 * activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class ScanClickListener implements View.OnClickListener {
  final Fra0Fragment fragment;
  ScanClickListener(Fra0Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The popup is dismissed before the new screen starts.
    fragment.popupWindow.dismiss();
    // The host activity is read through BaseFragment and passed on as a BaseActivity.
    ScanActivity.start((BaseActivity) ((BaseFragment) fragment).activity);
  }
}
