/*
 * Hands the user data returned by the email update, which is sent from ProfilePresenter.register,
 * to that presenter's view through onEmailUpdated.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.rx.ResultObserver;

class EmailCommitCallback extends ResultObserver<UserResult.UserData> {
    final ProfilePresenter presenter;
    EmailCommitCallback(ProfilePresenter presenter,boolean showloading,Context context,String str){
        super(showloading,context,str);
        this.presenter=presenter;
    }
    @Override
    protected void onSuccess(UserResult.UserData entry) {
        presenter.view.onEmailUpdated(entry);
    }
}
