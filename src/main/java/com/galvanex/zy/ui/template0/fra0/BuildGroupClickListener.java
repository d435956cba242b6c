/*
 * Handles the build-group row of the fragment's popup menu by dismissing the popup, then starting
 * BuildOrganizationActivity from the fragment's host activity cast to BaseActivity.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;
import com.ma32767.common.base.BaseActivity;

class BuildGroupClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    BuildGroupClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
        BuildOrganizationActivity.start((BaseActivity) fragment.activity);
    }
}
