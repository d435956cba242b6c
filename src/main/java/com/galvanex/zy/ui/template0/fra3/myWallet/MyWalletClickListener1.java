/*
 * Forwards a debounced click on the wallet screen to MyWalletActivity.onViewClicked, passing the
 * clicked view so the activity can tell which control fired.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListener1 extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  MyWalletClickListener1(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
