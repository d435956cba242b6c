/*
 * Sends debounced clicks from a bound view to CardDetailActivity2.onViewClicked, giving the
 * activity the exact view that was clicked.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail2ItemClickListener extends DebouncingOnClickListener {

    final CardDetailActivity2_ViewBinding binding;

    final CardDetailActivity2 activity;

    CardDetail2ItemClickListener(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check in the base class.
        activity.onViewClicked(view);
    }
}
