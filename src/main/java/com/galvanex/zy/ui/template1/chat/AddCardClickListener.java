/*
 * Closes Fra0Fragment's popup on click, then opens the add-card screen from the fragment's host
 * activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class AddCardClickListener implements View.OnClickListener {
  final Fra0Fragment fragment;
  AddCardClickListener(Fra0Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.popupWindow.dismiss();
    // The fragment is cast to BaseFragment to reach its activity field, which launch takes as a
    // BaseActivity.
    AddCardActivity.launch((BaseActivity) ((BaseFragment) fragment).activity);
  }
}
