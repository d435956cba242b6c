/*
 * Observer for a request that yields UserResult.UserData. keepProgress and the context go to the
 * ResultObserver constructor. On success it passes the data, the activity's progressHelper and
 * false to UserSession.onLoginResult.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class FindPwdUserDataCallback extends ResultObserver<UserResult.UserData> {
    final FindPwdActivity activity;

    FindPwdUserDataCallback(FindPwdActivity activity, Context context, boolean keepProgress,
                            boolean showErrorMsg) {
        super(keepProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData userData) {
        UserSession.onLoginResult(activity.activity, userData, activity.progressHelper, false);
    }
}
