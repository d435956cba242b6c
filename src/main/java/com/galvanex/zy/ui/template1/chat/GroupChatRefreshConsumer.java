/*
 * Rx action that ignores its Void value and calls refresh on the group chat settings screen each
 * time it fires.
 */
package com.galvanex.zy.ui.template1.chat;

class GroupChatRefreshConsumer implements rx.functions.Action1<Void> {

    final GroupChatSettingActivity activity;

    GroupChatRefreshConsumer(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.refresh();
    }
}
