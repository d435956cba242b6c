package com.galvanex.zy.ui.template0.fra0.chatSetting;

import h.d.b_2;

/**
 * Shows the new group nickname and also passes it on to the nick helper, so the two stay in step.
 */
class GroupNickCallback implements b_2<String> {

    final GroupChatSettingActivity activity;

    GroupNickCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String nick) {
        activity.tvGroupNick.setText(nick);
        activity.nickHelper.update(nick);
    }
}
