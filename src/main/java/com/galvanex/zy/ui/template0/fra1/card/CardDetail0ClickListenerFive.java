/*
 * Debounced click forwarder for CardDetailActivity0 that passes the view to onViewClicked. That is
 * the same method the other four CardDetail0ClickListener classes call, so the view is its only
 * way to tell the source.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail0ClickListenerFive extends DebouncingOnClickListener {
    final CardDetailActivity0_ViewBinding binding;
    final CardDetailActivity0 activity;

    CardDetail0ClickListenerFive(CardDetailActivity0_ViewBinding cardDetailActivity0_ViewBinding, CardDetailActivity0 cardDetailActivity0) {
        this.binding = cardDetailActivity0_ViewBinding;
        this.activity = cardDetailActivity0;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
