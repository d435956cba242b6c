/*
 * Debounced click handler for the avatar on the single chat settings screen, which passes the tap
 * to SingleChatSettingActivity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatAvatarClick extends DebouncingOnClickListener {
    final SingleChatSettingActivity_ViewBinding binding;
    final SingleChatSettingActivity activity;

    SingleChatAvatarClick(SingleChatSettingActivity_ViewBinding binding, SingleChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The same onViewClicked also receives the screen's other bound controls, so it tells them
     * apart by the view argument.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
