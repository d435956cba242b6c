/*
 * Back-button handler for the trust-source screen. It closes the activity without saving the
 * switch states.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class TrustSourceBackListener implements View.OnClickListener {
	final TrustSourceActivity activity;

	TrustSourceBackListener(TrustSourceActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
