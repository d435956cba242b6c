/*
 * Observer for a user-save response from EmployeeJoinActivity. On success it stores the returned
 * user data in UserSession, posts an "update_fra4" event with no payload and closes the screen.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class UserSaveCallback extends ResultObserver<UserResult> {

    final EmployeeJoinActivity activity;

    UserSaveCallback(EmployeeJoinActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult userResult) {
        // The session is updated before the event is posted and before the activity finishes,
        // which also hides the keyboard.
        UserSession.updateUserData(userResult.getData());
        ((BaseActivity) activity).progressHelper.post("update_fra4", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

}
