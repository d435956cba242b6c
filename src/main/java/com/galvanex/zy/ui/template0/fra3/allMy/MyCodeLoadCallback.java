/*
 * Handles a successful code request for MyCodeActivity by writing straight into the activity's
 * fields. Only the code image comes from the response. The user's avatar and nickname are read
 * from the session cache.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.glideUtil.GlideLoader;

class MyCodeLoadCallback extends ResultObserver<UserCodeResult> {

    final MyCodeActivity activity;

    MyCodeLoadCallback(MyCodeActivity activity, boolean b, Context context) {
        super(b, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserCodeResult userCodeResult) {
        // Storing the result is what lets onViewClicked open the enlarged image from now on.
        activity.userCodeResult = userCodeResult;
        GlideLoader.loadCircleAvatar(activity.activity, activity.ivAvatar, UserSession.getCache().getAvatar());
        GlideLoader.loadWithPlaceholder(activity.activity, activity.ivCode, userCodeResult.getAvatar());
        activity.tvNick.setText(UserSession.getCache().getNickname());
    }
}
