package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on the ID-type row (rel_id_type) to the activity's handler, with repeat taps
 * debounced.
 */
class EditRealnameClickListener extends DebouncingOnClickListener {
    final EditRealnameIdentifyActivity_ViewBinding binding;
    final EditRealnameIdentifyActivity activity;

    EditRealnameClickListener(EditRealnameIdentifyActivity_ViewBinding editRealnameIdentifyActivity_ViewBinding, EditRealnameIdentifyActivity activity) {
        this.binding = editRealnameIdentifyActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it lets through, so quick repeat taps
     * do not open several type dialogs.
     */
    @Override
    public void doClick(View view) {
        // The row is the screen's only click target, so the handler takes no view.
        activity.onViewClicked();
    }
}
