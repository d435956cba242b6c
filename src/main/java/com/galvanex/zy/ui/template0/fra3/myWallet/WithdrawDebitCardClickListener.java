/*
 * Forwards clicks on the debit card row to WithdrawActivity.onViewClicked, passing the view so the
 * activity can branch on its id; the debouncing base class invokes doClick.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawDebitCardClickListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;
  final WithdrawActivity activity;

  WithdrawDebitCardClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked(view
      );
  }
}
