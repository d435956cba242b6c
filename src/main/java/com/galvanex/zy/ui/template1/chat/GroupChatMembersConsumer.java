/*
 * Rx action that hands the received group members to the settings adapter's a method along with
 * its size minus one. It then updates the member count with the adapter size minus one, read again
 * after that call.
 */
package com.galvanex.zy.ui.template1.chat;

import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.List;

class GroupChatMembersConsumer implements rx.functions.Action1<List<ContactItem>> {

    final GroupChatSettingActivity activity;

    GroupChatMembersConsumer(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<ContactItem> contactItems) {
        activity.adapter.a(activity.adapter.getSize() - 1, contactItems);
        activity.updateMemberCount(activity.adapter.getSize() - 1);
    }
}
