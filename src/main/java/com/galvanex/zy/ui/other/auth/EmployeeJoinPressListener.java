/*
 * Forwards debounced clicks from one bound view to EmployeeJoinActivity.onViewClicked, keeping the
 * binding and activity it was built with.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeJoinPressListener extends DebouncingOnClickListener {
    final EmployeeJoinActivity_ViewBinding binding;
    final EmployeeJoinActivity activity;

    EmployeeJoinPressListener(EmployeeJoinActivity_ViewBinding binding, EmployeeJoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view along so the activity's handler can choose its action by id.
        activity.onViewClicked(view);
    }
}
