/*
 * A debounced click listener that forwards the clicked view to EmployeeJoinActivity.onViewClicked,
 * keeping a reference to the binding that created it.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeJoinClickListener extends DebouncingOnClickListener {
    final EmployeeJoinActivity_ViewBinding binding;
    final EmployeeJoinActivity activity;


    EmployeeJoinClickListener(EmployeeJoinActivity_ViewBinding binding, EmployeeJoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view itself is passed on, so onViewClicked can switch on its id.
        activity.onViewClicked(view);
    }
}
