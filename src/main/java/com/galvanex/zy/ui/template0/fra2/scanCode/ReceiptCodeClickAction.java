/*
 * Debounced click handler for the receipt-code screen. It hands the clicked view to
 * ReceiptCodeActivity.onViewClicked, and the base class filters out rapid repeat taps first.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptCodeClickAction extends DebouncingOnClickListener {
    final ReceiptCodeActivity_ViewBinding binding;
    final ReceiptCodeActivity activity;

    ReceiptCodeClickAction(ReceiptCodeActivity_ViewBinding binding, ReceiptCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
