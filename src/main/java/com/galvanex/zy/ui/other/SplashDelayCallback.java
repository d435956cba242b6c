/*
 * Runs once the splash delay has passed and picks the next screen: a complete session opens the
 * main screen, otherwise login opens unless the cached session says to skip it.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.commonutils.ActivityUtil;

import rx.functions.Action1;

class SplashDelayCallback implements Action1<Long> {

    final SplashActivity activity;

    SplashDelayCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        if (UserSession.hasCompleteSession()) {
            AppUtil.openMainActivity(activity.activity);
        } else if (!UserSession.getCache().shouldSkipLogin()) {
            LoginActivity.start(activity.activity);
        }
        // The splash finishes in every branch, even when no other screen was started.
        ActivityUtil.finish(activity.activity);
    }
}
