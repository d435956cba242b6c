/*
 * A ButterKnife debouncing click listener that hands a click on a bound view straight to
 * CardDetailActivity2's onViewClicked, passing the clicked view along unchanged.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail2DebounceClickListener extends DebouncingOnClickListener {
  final CardDetailActivity2_ViewBinding binding;
  final CardDetailActivity2 activity;

  CardDetail2DebounceClickListener(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
