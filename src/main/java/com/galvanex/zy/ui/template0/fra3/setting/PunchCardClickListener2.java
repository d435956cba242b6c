/*
 * Debounced click handler for the punch-card button that forwards each accepted click to
 * PunchCardActivity.onViewClicked; doClick does not use the stored binding.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PunchCardClickListener2 extends DebouncingOnClickListener {

    final PunchCardActivity_ViewBinding binding;
    final PunchCardActivity activity;

    PunchCardClickListener2(PunchCardActivity_ViewBinding binding, PunchCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
