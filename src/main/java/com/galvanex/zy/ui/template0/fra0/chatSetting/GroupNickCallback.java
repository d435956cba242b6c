package com.galvanex.zy.ui.template0.fra0.chatSetting;

import rx.functions.Action1;

/**
 * Shows the new group nickname and also renames the user's own cell in the member grid, so the two
 * stay in step.
 */
class GroupNickCallback implements Action1<String> {

    final GroupChatSettingActivity activity;

    GroupNickCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String nick) {
        activity.tvGroupNick.setText(nick);
        activity.adapter.updateOwnName(nick);
    }
}
