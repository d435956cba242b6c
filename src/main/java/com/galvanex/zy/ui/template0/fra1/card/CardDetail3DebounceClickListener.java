/*
 * A ButterKnife debouncing click listener that hands a click on a bound view of
 * CardDetailActivity3 to its onViewClicked, passing the clicked view along unchanged.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail3DebounceClickListener extends DebouncingOnClickListener {
  final CardDetailActivity3_ViewBinding binding;
  final CardDetailActivity3 activity;

  CardDetail3DebounceClickListener(CardDetailActivity3_ViewBinding binding, CardDetailActivity3 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
