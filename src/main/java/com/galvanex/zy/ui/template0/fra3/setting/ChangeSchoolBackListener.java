/*
 * Back-button handler for the change-school screen: it closes that activity through
 * ActivityUtil.finish and submits nothing.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ChangeSchoolBackListener implements View.OnClickListener {
	final ChangeSchoolActivity activity;

	ChangeSchoolBackListener(ChangeSchoolActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
