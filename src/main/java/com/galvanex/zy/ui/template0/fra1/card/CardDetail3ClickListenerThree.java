/*
 * Debounced click forwarder for CardDetailActivity3. Each accepted click passes its view to the
 * shared onViewClicked method that the other CardDetail3 listeners also call.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail3ClickListenerThree extends DebouncingOnClickListener {
    final CardDetailActivity3_ViewBinding binding;
    final CardDetailActivity3 activity;

    CardDetail3ClickListenerThree(CardDetailActivity3_ViewBinding viewbinding, CardDetailActivity3 cardDetailActivity3) {
        this.binding = viewbinding;
        this.activity = cardDetailActivity3;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
