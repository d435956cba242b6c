/*
 * Debounced click forwarder for SetRemarkAndTagActivity1. Its clicks go with their view to
 * onViewClicked, shared with SetRemarkActivity1ClickListenerOne, and rapid repeats are filtered by
 * the base class.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetRemarkActivity1ClickListenerTwo extends DebouncingOnClickListener {
    final SetRemarkAndTagActivity1_ViewBinding binding;
    final SetRemarkAndTagActivity1 activity;

    SetRemarkActivity1ClickListenerTwo(SetRemarkAndTagActivity1_ViewBinding setRemarkAndTagActivity1_ViewBinding, SetRemarkAndTagActivity1 setRemarkAndTagActivity1) {
        this.binding = setRemarkAndTagActivity1_ViewBinding;
        this.activity = setRemarkAndTagActivity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
