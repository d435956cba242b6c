/*
 * Debounced click handler used by the group service detail screen's view binding. Each accepted
 * click is forwarded to the activity's onViewClicked, and the stored binding is not read while
 * handling it.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickListener extends DebouncingOnClickListener {

    final GroupServiceDetailActivity0_ViewBinding binding;

    final GroupServiceDetailActivity0 activity;

    ServiceDetailClickListener(GroupServiceDetailActivity0_ViewBinding binding, GroupServiceDetailActivity0 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
