/*
 * Debounced click listener that forwards the clicked view to CardDetailActivity2.onViewClicked;
 * the debouncing comes from ButterKnife's base class before doClick runs.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetail2ViewClickListener2 extends DebouncingOnClickListener {
  final CardDetailActivity2_ViewBinding binding;
  final CardDetailActivity2 activity;

  CardDetail2ViewClickListener2(CardDetailActivity2_ViewBinding binding, CardDetailActivity2 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
