/*
 * Back-button handler for the host screen. It closes the activity and saves no host choice.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CutHostBackListener implements View.OnClickListener {
	final CutHostActivity activity;

	CutHostBackListener(CutHostActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
