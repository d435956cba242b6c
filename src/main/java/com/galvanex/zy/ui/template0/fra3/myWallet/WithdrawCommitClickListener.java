/*
 * Forwards clicks on the commit button to WithdrawActivity.onViewClicked; the debouncing base
 * class invokes doClick and filters out rapid repeated clicks.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawCommitClickListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;
  final WithdrawActivity activity;

  WithdrawCommitClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked(view
      );
  }
}
