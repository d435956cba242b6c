/*
 * Receives a group name string and writes it into the settings screen's group name text.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import rx.functions.Action1;

class GroupNameCallback implements Action1<String> {

    final GroupChatSettingActivity activity;

    GroupNameCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String name) {
        activity.tvGroupName.setText(name);
    }
}
