/*
 * On click it writes 0 under the isFisrtUse key through SPUtils.setSharedIntData. It then starts
 * SplashActivity and finishes GuideActivity.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;

class GuideStartListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideStartListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SPUtils.setSharedIntData("isFisrtUse", 0);
        SplashActivity.start(activity.activity);
        ActivityUtil.finish(activity.activity);
    }
}
