/*
 * Another debounced click handler for the receipt-code screen. It also forwards the clicked view
 * to onViewClicked, so the activity receives which view fired.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptCodeSecondClickAction extends DebouncingOnClickListener {
    final ReceiptCodeActivity_ViewBinding binding;
    final ReceiptCodeActivity activity;

    ReceiptCodeSecondClickAction(ReceiptCodeActivity_ViewBinding binding, ReceiptCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
