/*
 * Receives the single-user response requested in EditOrLookUserActivity.preInit and passes its
 * data to showUserData. That fills the nickname, role and state fields and sets the default
 * roleId.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;

import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class UserDetailCallback extends ResultObserver<UserResult> {

    final EditOrLookUserActivity activity;

    UserDetailCallback(EditOrLookUserActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult t) {

        activity.showUserData(t.getData());

    }
}
