/*
 * Takes the user record returned by ProfilePresenter.login into the app session, then shows it.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class UserInfoRefreshCallback extends ResultObserver<UserResult> {
    final ProfilePresenter presenter;
    UserInfoRefreshCallback(ProfilePresenter presenter,boolean showloading,Context context){
        super(showloading,context);
        this.presenter=presenter;
    }
    @Override
    protected void onSuccess(UserResult entry) {
        // Stored before the view call, so anything the view reads from UserSession already holds
        // the new data.
        UserSession.updateUserData(entry.getData());
        presenter.view.showUserInfo(entry.getData());
    }
}
