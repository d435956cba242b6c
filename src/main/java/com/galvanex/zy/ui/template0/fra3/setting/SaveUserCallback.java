/*
 * On a successful user-data result, applies MsgActivity's chat setting to the data, stores it in
 * UserSession, and then finishes the activity.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class SaveUserCallback extends ResultObserver<UserResult.UserData> {
    final MsgActivity activity;

    SaveUserCallback(MsgActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData userData) {
        // Set before storing, so the saved data carries the screen's esChatState rather than the
        // value from the response.
        userData.setIs_es_chat(activity.esChatState);
        UserSession.updateUserData(userData);
        ActivityUtil.finish(activity.activity);
    }
}
