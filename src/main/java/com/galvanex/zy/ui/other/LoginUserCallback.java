/*
 * Observes the login request and, on success, hands the returned user data to
 * UserSession.onLoginResult together with the login activity's activity field and progress helper.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class LoginUserCallback extends ResultObserver<UserResult.UserData> {

    final LoginActivity activity;

    LoginUserCallback(LoginActivity activity, Context context, String message, boolean needNullCheck, boolean hasErrorHandler, boolean canCancel, boolean usePipeline) {
        super(needNullCheck, context, message);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData userData) {
        // The final false is passed unchanged on every successful login.
        UserSession.onLoginResult(activity.activity, userData, activity.progressHelper, false);
    }
}
