/*
 * Debounced click listener that hands the tapped view to EmployeeJoinActivity.onViewClicked,
 * holding the binding and activity from its constructor.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeJoinTapListener extends DebouncingOnClickListener {
    final EmployeeJoinActivity_ViewBinding binding;
    final EmployeeJoinActivity activity;


    EmployeeJoinTapListener(EmployeeJoinActivity_ViewBinding binding, EmployeeJoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity's switch on view id picks the action.
        activity.onViewClicked(view);
    }
}
