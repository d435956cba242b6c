/*
 * Observer for a request that yields UserResult.UserData on the register screen. On success it
 * passes the data, the activity's progressHelper and false to UserSession.onLoginResult.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class RegisterUserDataCallback extends ResultObserver<UserResult.UserData> {
    final RegisterActivity activity;

    RegisterUserDataCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData userData) {
        UserSession.onLoginResult(activity.activity, userData, activity.progressHelper, false);
    }
}
