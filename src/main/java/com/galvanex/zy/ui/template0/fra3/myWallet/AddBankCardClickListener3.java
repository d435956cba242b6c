/*
 * Forwards a debounced click on the add-bank-card screen to AddBankCardActivity.onViewClicked,
 * handing over the clicked view so the activity picks the branch to run.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardClickListener3 extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  AddBankCardClickListener3(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
