/*
 * Forwards a click on a bound view to CardDetailActivity1.onViewClicked, passing the clicked view
 * through; ButterKnife's debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail1ClickListener extends DebouncingOnClickListener {

    final CardDetailActivity1_ViewBinding binding;

    final CardDetailActivity1 activity;

    CardDetail1ClickListener(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
