/*
 * Debounced click handler for the complaint row on the single chat settings screen, which passes
 * the tap to SingleChatSettingActivity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatComplaintClick extends DebouncingOnClickListener {
    final SingleChatSettingActivity_ViewBinding binding;
    final SingleChatSettingActivity activity;

    SingleChatComplaintClick(SingleChatSettingActivity_ViewBinding binding, SingleChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed through so the shared handler knows the complaint row was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
