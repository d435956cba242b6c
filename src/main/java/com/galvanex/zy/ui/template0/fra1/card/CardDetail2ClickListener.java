/*
 * Passes a click on a bound view to CardDetailActivity2.onViewClicked unchanged; ButterKnife's
 * DebouncingOnClickListener drops quick repeat clicks before doClick is reached.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail2ClickListener extends DebouncingOnClickListener {

    final CardDetailActivity2_ViewBinding binding;

    final CardDetailActivity2 activity;

    CardDetail2ClickListener(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
