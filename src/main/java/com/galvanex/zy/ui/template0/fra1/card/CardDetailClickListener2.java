/*
 * Sends a click through to CardDetailActivity1.onViewClicked. Which action runs depends only on
 * the clicked view's id, and the Butter Knife debounce base class filters repeated taps first.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailClickListener2 extends DebouncingOnClickListener {
  final CardDetailActivity1_ViewBinding binding;

  final CardDetailActivity1 activity;

  CardDetailClickListener2(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
