/*
 * Debounced click handler for the pay-code screen. It forwards the clicked view to
 * PayCodeActivity.onViewClicked, and the ButterKnife base class drops rapid repeat taps before
 * they reach it.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCodeClickAction extends DebouncingOnClickListener {
    final PayCodeActivity_ViewBinding binding;
    final PayCodeActivity activity;

    PayCodeClickAction(PayCodeActivity_ViewBinding binding, PayCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
