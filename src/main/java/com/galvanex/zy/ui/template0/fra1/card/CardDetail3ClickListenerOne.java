/*
 * Debounced click forwarder for CardDetailActivity3. onViewClicked gets the view from this
 * listener and its three siblings, so rapid repeat taps arrive only once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail3ClickListenerOne extends DebouncingOnClickListener {
    final CardDetailActivity3_ViewBinding binding;
    final CardDetailActivity3 activity;

    CardDetail3ClickListenerOne(CardDetailActivity3_ViewBinding viewbinding, CardDetailActivity3 cardDetailActivity3) {
        this.binding = viewbinding;
        this.activity = cardDetailActivity3;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
