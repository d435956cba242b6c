/*
 * Debounced click handler from the recharge binding; it passes the clicked view itself on to
 * activity.onClick(View).
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
final RechargeActivity activity;

  RechargeClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
    this.binding = binding;
this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

}
