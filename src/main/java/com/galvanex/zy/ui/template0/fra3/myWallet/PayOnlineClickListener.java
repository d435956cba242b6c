/*
 * Debounced click handler created by the pay-online binding. Each accepted click calls the
 * activity's no-argument onClick, and the view passed in is not used.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOnlineClickListener extends DebouncingOnClickListener {
  final PayOnlineActivity_ViewBinding binding;
final PayOnlineActivity activity;

  PayOnlineClickListener(PayOnlineActivity_ViewBinding binding, PayOnlineActivity activity) {
    this.binding = binding;
this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }

}
