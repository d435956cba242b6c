package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the report view, passed on to the group settings activity's shared click
 * handler.
 */
class GroupReportClick extends DebouncingOnClickListener {
    final GroupChatSettingActivity_ViewBinding binding;
    final GroupChatSettingActivity activity;

    GroupReportClick(GroupChatSettingActivity_ViewBinding binding, GroupChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
