package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DonateClickListener extends DebouncingOnClickListener {

    final DonateActivity_ViewBinding binding;
    final DonateActivity activity;

    DonateClickListener(DonateActivity_ViewBinding binding, DonateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Debounced by the parent class, then forwards to the shared click handler, which opens
        // the amount dialog.
        activity.onViewClicked(p0);
    }
}
