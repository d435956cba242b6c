/*
 * Hands each debounced click on a bound view to CardDetailActivity2.onViewClicked with the clicked
 * view, so rapid repeat taps reach the activity only once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail2ButtonClickListener extends DebouncingOnClickListener {

    final CardDetailActivity2_ViewBinding binding;

    final CardDetailActivity2 activity;

    CardDetail2ButtonClickListener(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
