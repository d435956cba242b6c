package com.galvanex.zy.ui.template0.fra0.chatSetting;

import h.d.b_2;

/**
 * Shows the returned group name in the settings screen.
 */
class GroupNameCallback implements b_2<String> {

    final GroupChatSettingActivity activity;

    GroupNameCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String name) {
        activity.tvGroupName.setText(name);
    }
}
