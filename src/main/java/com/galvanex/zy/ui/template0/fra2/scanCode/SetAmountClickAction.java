/*
 * Debounced click handler for the set-amount screen. It calls the no-argument onViewClicked, so
 * the clicked view is not passed on and the activity cannot tell which view was pressed.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetAmountClickAction extends DebouncingOnClickListener {
    final SetAmountActivity_ViewBinding binding;
    final SetAmountActivity activity;

    SetAmountClickAction(SetAmountActivity_ViewBinding binding, SetAmountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
