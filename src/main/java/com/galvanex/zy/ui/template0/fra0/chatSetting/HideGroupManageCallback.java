package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.helper.AppUtil;

import h.d.b_2;

/**
 * Hides the group-manage row, so that entry no longer takes up space in the settings list.
 */
class HideGroupManageCallback implements b_2<Void> {

    final GroupChatSettingActivity activity;

    HideGroupManageCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void v) {
        AppUtil.setVisibleOrGone(activity.relGroupManage,false);
    }
}
