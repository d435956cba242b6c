/*
 * Completes the update request sent by saveUser. On success it closes the edit screen through
 * ActivityUtil.finishAndHideKeybord using the activity's activity field. The returned user data is
 * not read.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;

import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class SaveUserCallback extends ResultObserver<UserResult.UserData> {
    final EditOrLookUserActivity activity;

    SaveUserCallback(EditOrLookUserActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData t) {


        ActivityUtil.finishAndHideKeybord(activity.activity);


    }
}
