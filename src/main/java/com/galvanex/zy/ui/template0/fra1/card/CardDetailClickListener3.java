/*
 * Passes a click on to CardDetailActivity1.onViewClicked for dispatch by view id. The Butter Knife
 * debouncing base class decides whether each click reaches doClick.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailClickListener3 extends DebouncingOnClickListener {
  final CardDetailActivity1_ViewBinding binding;

  final CardDetailActivity1 activity;

  CardDetailClickListener3(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
