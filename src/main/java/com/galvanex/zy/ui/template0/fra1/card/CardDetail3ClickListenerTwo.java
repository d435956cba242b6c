/*
 * Debounced click forwarder for CardDetailActivity3. The clicked view goes to onViewClicked, the
 * single handler that all four CardDetail3ClickListener classes feed.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail3ClickListenerTwo extends DebouncingOnClickListener {
    final CardDetailActivity3_ViewBinding binding;
    final CardDetailActivity3 activity;

    CardDetail3ClickListenerTwo(CardDetailActivity3_ViewBinding viewbinding, CardDetailActivity3 cardDetailActivity3) {
        this.binding = viewbinding;
        this.activity = cardDetailActivity3;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
