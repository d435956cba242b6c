/*
 * Debounced click handler that passes a tap on the single chat settings screen to
 * SingleChatSettingActivity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatAddClick extends DebouncingOnClickListener {
    final SingleChatSettingActivity_ViewBinding binding;
    final SingleChatSettingActivity activity;

    SingleChatAddClick(SingleChatSettingActivity_ViewBinding binding, SingleChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The tapped view reaches the shared handler unchanged, and rapid repeat taps are filtered out
     * first.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
