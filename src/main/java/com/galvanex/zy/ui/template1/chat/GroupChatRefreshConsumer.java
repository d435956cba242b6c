package com.galvanex.zy.ui.template1.chat;

/**
 * Reacts to a signal with no payload by refreshing the settings screen.
 */
class GroupChatRefreshConsumer implements h.d.b_2<Void> {

    final GroupChatSettingActivity activity;

    GroupChatRefreshConsumer(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.refresh();
    }
}
