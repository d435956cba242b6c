/*
 * Debounced click forwarder for SetRemarkAndTagActivity0. It passes the clicked view to
 * onViewClicked, so rapid repeat taps on the bound control reach that method only once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetRemarkActivity0ClickListener extends DebouncingOnClickListener {
    final SetRemarkAndTagActivity0_ViewBinding binding;
    final SetRemarkAndTagActivity0 activity;

    SetRemarkActivity0ClickListener(SetRemarkAndTagActivity0_ViewBinding setRemarkAndTagActivity0_ViewBinding, SetRemarkAndTagActivity0 setRemarkAndTagActivity0) {
        this.binding = setRemarkAndTagActivity0_ViewBinding;
        this.activity = setRemarkAndTagActivity0;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
