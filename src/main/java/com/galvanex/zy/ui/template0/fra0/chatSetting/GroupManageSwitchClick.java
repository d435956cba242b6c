/*
 * Debounced click handler that passes a tapped control on GroupManageActivity to that activity's
 * shared onViewClicked method.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupManageSwitchClick extends DebouncingOnClickListener {
    final GroupManageActivity_ViewBinding binding;
    final GroupManageActivity activity;

    GroupManageSwitchClick(GroupManageActivity_ViewBinding binding, GroupManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view reaches onViewClicked unchanged, so that method can tell this control apart from
     * the others it handles.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
