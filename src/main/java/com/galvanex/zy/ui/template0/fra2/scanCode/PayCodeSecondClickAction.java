/*
 * Second debounced click handler for the pay-code screen. Like the first, it passes the clicked
 * view itself to onViewClicked, so one activity method serves every bound view.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCodeSecondClickAction extends DebouncingOnClickListener {
    final PayCodeActivity_ViewBinding binding;
    final PayCodeActivity activity;

    PayCodeSecondClickAction(PayCodeActivity_ViewBinding binding, PayCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
