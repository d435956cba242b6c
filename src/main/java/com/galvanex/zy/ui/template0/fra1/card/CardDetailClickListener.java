/*
 * Debounced click handler: the butterknife base class filters rapid repeat taps and calls doClick,
 * which hands the tapped view to the card detail activity's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailClickListener extends DebouncingOnClickListener {
    final CardDetailActivity1_ViewBinding binding;
    final CardDetailActivity1 activity;

    CardDetailClickListener(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
