/*
 * Result observer for the user-code request on GroupCodeActivity that fills the screen's avatar,
 * code image and nickname once the request succeeds.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.ResultObserver;

class GroupCodeCallback extends ResultObserver<UserCodeResult> {
    final GroupCodeActivity activity;

    GroupCodeCallback(GroupCodeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    /**
     * Only the code image comes from the response; the circular avatar (cover) and the nickname
     * (getMyName) are read from the activity's local conversationItem.
     */
    @Override
    protected void onSuccess(UserCodeResult data) {
        GlideLoader.loadCircleAvatar(activity.activity, activity.ivAvatar, activity.conversationItem.getCover());
        GlideLoader.loadWithPlaceholder(activity.activity, activity.ivCode, data.getAvatar());
        activity.tvNick.setText(activity.conversationItem.getMyName());
    }
}
