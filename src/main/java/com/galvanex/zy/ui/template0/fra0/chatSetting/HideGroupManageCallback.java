/*
 * Each time it is called, passes the settings screen's relGroupManage row to
 * AppUtil.setVisibleOrGone with false.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.helper.AppUtil;

import rx.functions.Action1;

class HideGroupManageCallback implements Action1<Void> {

    final GroupChatSettingActivity activity;

    HideGroupManageCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        AppUtil.setVisibleOrGone(activity.relGroupManage,false);
    }
}
