/*
 * Debounced click handler for the clear record row on the single chat settings screen, which
 * passes the tap to the activity's shared onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatClearRecordClick extends DebouncingOnClickListener {
    final SingleChatSettingActivity_ViewBinding binding;
    final SingleChatSettingActivity activity;

    SingleChatClearRecordClick(SingleChatSettingActivity_ViewBinding binding, SingleChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are dropped by the base class, which limits how often the clear flow can
     * start.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
