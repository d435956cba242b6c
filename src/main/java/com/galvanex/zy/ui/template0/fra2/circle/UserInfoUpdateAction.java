/*
 * Refreshes the circle header's avatar and nickname from the session cache when onUserDataUpdate
 * is posted.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import rx.functions.Action1;

class UserInfoUpdateAction implements Action1<Void> {

    final CircleActivity activity;

    UserInfoUpdateAction(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.refreshUserInfo();
    }
}
