/*
 * Forwards clicks from the group service detail binding to onViewClicked;
 * DebouncingOnClickListener drops further clicks until it re-enables, so quick repeat taps do not
 * call it twice.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupServiceClickListener extends DebouncingOnClickListener {
    final GroupServiceDetailActivity1_ViewBinding binding;
    final GroupServiceDetailActivity1 activity;

    GroupServiceClickListener(GroupServiceDetailActivity1_ViewBinding binding, GroupServiceDetailActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
