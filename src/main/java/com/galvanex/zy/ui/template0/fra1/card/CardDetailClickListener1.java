/*
 * Forwards a click to CardDetailActivity1.onViewClicked, which chooses the action by view id. The
 * Butter Knife base class calls doClick only for clicks that pass its debounce check.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailClickListener1 extends DebouncingOnClickListener {
  final CardDetailActivity1_ViewBinding binding;

  final CardDetailActivity1 activity;

  CardDetailClickListener1(CardDetailActivity1_ViewBinding binding, CardDetailActivity1 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
