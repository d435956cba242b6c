package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on the bind button (bt_bind) to the activity's handler, with repeat taps debounced so
 * the email is not submitted twice.
 */
class BindEmailClickListener extends DebouncingOnClickListener {
    final BindEmailActivity_ViewBinding binding;
    final BindEmailActivity activity;

    BindEmailClickListener(BindEmailActivity_ViewBinding bindEmailActivity_ViewBinding, BindEmailActivity activity) {
        this.binding = bindEmailActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it lets through; quick repeats never
     * get here.
     */
    @Override
    public void doClick(View view) {
        // The button is the screen's only click target, so the handler takes no view.
        activity.onViewClicked();
    }
}
