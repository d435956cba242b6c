/*
 * Debounced click handler that forwards a tap on a GroupManageActivity control to that activity's
 * shared onViewClicked method.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupManageActionClick extends DebouncingOnClickListener {
    final GroupManageActivity_ViewBinding binding;
    final GroupManageActivity activity;

    GroupManageActionClick(GroupManageActivity_ViewBinding binding, GroupManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The tapped view is passed on so onViewClicked can tell which control fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
