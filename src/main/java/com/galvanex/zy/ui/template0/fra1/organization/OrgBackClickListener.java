/*
 * Toolbar navigation handler for the organization list screen; a click closes it through
 * ActivityUtil.finishAndHideKeybord using the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class OrgBackClickListener implements View.OnClickListener {
    final OrganizationActivity activity;

    OrgBackClickListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
