/*
 * Calls the group settings screen's loadData each time it is invoked; the Void value is ignored.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import rx.functions.Action1;

class GroupChatRefreshCallback implements Action1<Void> {
    final GroupChatSettingActivity activity;

    GroupChatRefreshCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.loadData();
    }
}
