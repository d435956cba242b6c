/*
 * Passes a new member list to the group settings adapter at position size minus one, then calls
 * onMembersAdded with size minus one read again after that call.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.List;

import rx.functions.Action1;

class GroupChatMemberCallback implements Action1<List<ContactItem>> {
    final GroupChatSettingActivity activity;

    GroupChatMemberCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<ContactItem> list) {
        activity.adapter.a(activity.adapter.getSize() - 1, list);
        activity.onMembersAdded(activity.adapter.getSize() - 1);
    }
}
