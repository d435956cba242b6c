/*
 * Toolbar navigation handler for the build-organization screen; a click closes it through
 * ActivityUtil.finishAndHideKeybord using the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BuildOrgBackClickListener implements View.OnClickListener {
    final BuildOrganizationActivity activity;

    BuildOrgBackClickListener(BuildOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
