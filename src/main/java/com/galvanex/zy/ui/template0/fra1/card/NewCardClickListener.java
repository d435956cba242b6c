/*
 * Forwards each debounced click to NewCardActivity.onViewClicked. Unlike the other click
 * forwarders, it passes no view.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCardClickListener extends DebouncingOnClickListener {
    final NewCardActivity_ViewBinding binding;
    final NewCardActivity activity;

    NewCardClickListener(NewCardActivity_ViewBinding newCardActivity_ViewBinding, NewCardActivity newCardActivity) {
        this.binding = newCardActivity_ViewBinding;
        this.activity = newCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
