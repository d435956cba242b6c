package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the complaint row, passed on to the group settings activity's shared click
 * handler.
 */
class GroupComplaintClick extends DebouncingOnClickListener {
    final GroupChatSettingActivity_ViewBinding binding;
    final GroupChatSettingActivity activity;

    GroupComplaintClick(GroupChatSettingActivity_ViewBinding binding, GroupChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
