package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the group notice row, passed on to the group settings activity's shared click
 * handler.
 */
class GroupNoticeClick extends DebouncingOnClickListener {
    final GroupChatSettingActivity_ViewBinding binding;
    final GroupChatSettingActivity activity;

    GroupNoticeClick(GroupChatSettingActivity_ViewBinding binding, GroupChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
