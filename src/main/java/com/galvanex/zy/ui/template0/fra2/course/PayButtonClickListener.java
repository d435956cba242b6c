/*
 * Debounced click handler for RechargeCoinActivity's pay button that calls onViewClicked with no
 * arguments. RechargeCoinActivity_ViewBinding creates it.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayButtonClickListener extends DebouncingOnClickListener {
    final RechargeCoinActivity_ViewBinding binding;
    final RechargeCoinActivity activity;

    PayButtonClickListener(RechargeCoinActivity_ViewBinding binding, RechargeCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
