/*
 * Result observer for the group member list request that adds a blank ContactItem, hands the list
 * to the adapter and reports the member count.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class GroupMemberAddCallback extends ResultObserver<CommonListResult<ContactItem>> {
    final GroupChatSettingActivity activity;

    GroupMemberAddCallback(GroupChatSettingActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    /**
     * The returned list itself is modified in place, so the blank item becomes part of the data
     * the adapter receives.
     */
    @Override
    protected void onSuccess(CommonListResult<ContactItem> data) {
        // An empty item is appended after the members; it is not counted below
        data.getList().add(new ContactItem());
        activity.adapter.a(data.getList());
        // For example, if getSize() reports 7 once the blank is added, setMemberCount is given 6.
        activity.setMemberCount(activity.adapter.getSize() - 1);
    }
}
