/*
 * Forwards a debounced click on the add-bank-card screen to AddBankCardActivity.onViewClicked,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardClickListener1 extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  AddBankCardClickListener1(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
