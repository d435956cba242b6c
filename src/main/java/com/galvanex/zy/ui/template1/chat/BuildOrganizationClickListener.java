/*
 * Closes Fra0Fragment's popup on click, then starts the build-organization screen from the
 * fragment's host activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class BuildOrganizationClickListener implements View.OnClickListener {
  final Fra0Fragment fragment;
  BuildOrganizationClickListener(Fra0Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Dismissing comes first so the popup is closed before the new screen starts.
    fragment.popupWindow.dismiss();
    // The activity is read through BaseFragment and passed on as a BaseActivity.
    BuildOrganizationActivity.start((BaseActivity) ((BaseFragment) fragment).activity);
  }
}
