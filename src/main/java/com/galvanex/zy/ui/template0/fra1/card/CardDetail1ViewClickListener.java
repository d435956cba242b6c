/*
 * Connects a bound view's clicks to CardDetailActivity1.onViewClicked through ButterKnife's
 * debouncing base class.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail1ViewClickListener extends DebouncingOnClickListener {

    final CardDetailActivity1_ViewBinding binding;

    final CardDetailActivity1 activity;

    CardDetail1ViewClickListener(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce reach here, and the original view is handed on.
        activity.onViewClicked(view);
    }
}
