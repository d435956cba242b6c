/*
 * Result observer for the user data request: on success it passes the data, the activity, its
 * progressHelper and false to UserSession.onLoginResult, and other outcomes are left to
 * ResultObserver.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class UserDataCallback extends ResultObserver<UserResult.UserData> {
    final PerfectUserDataActivity activity;

    UserDataCallback(PerfectUserDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData o) {
        UserSession.onLoginResult(activity.activity, o, activity.progressHelper, false);
    }
}
