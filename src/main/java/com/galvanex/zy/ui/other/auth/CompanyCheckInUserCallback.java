/*
 * On receiving user data, writes it into UserSession, posts an "update_fra4" event with no payload
 * through the progress helper, then closes the screen and hides the keyboard.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class CompanyCheckInUserCallback extends ResultObserver<UserResult> {
    final CompanyCheckInActivity activity;
    CompanyCheckInUserCallback(CompanyCheckInActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult result) {
        // Session is updated before the event is posted, so any listener reading UserSession on
        // "update_fra4" sees the new data.
        UserSession.updateUserData(result.getData());
        ((BaseActivity) activity).progressHelper.post("update_fra4", null);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
