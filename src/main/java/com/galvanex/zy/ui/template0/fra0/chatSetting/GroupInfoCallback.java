/*
 * Result observer for the group detail request that shows or hides two rows on
 * GroupChatSettingActivity, based on the returned group data.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.ResultObserver;

class GroupInfoCallback extends ResultObserver<GroupDetail> {
    final GroupChatSettingActivity activity;

    GroupInfoCallback(GroupChatSettingActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    /**
     * Nothing else on the screen is updated here, so both rows keep their layout state until a
     * response succeeds.
     */
    @Override
    protected void onSuccess(GroupDetail data) {
        // The service row appears only when service_type is non-empty, judged by
        // FormatUtil.stringIsEmpty; the owner check below turns the returned uid into a string (42
        // becomes "42") so it can be compared with the cached uid string.
        AppUtil.setVisibleOrGone(activity.relGroupService, !FormatUtil.stringIsEmpty(data.getData().getService_type()));
        // Group management is only shown to the group owner
        AppUtil.setVisibleOrGone(activity.relGroupManage, UserSession.getCache().getUid().equals(data.getData().getUid() + ""));
    }
}
