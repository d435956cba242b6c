/*
 * Cancel handler for the bank picker: closes bankDialog without touching selectedBankIndex or
 * tvBank.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

class DismissBankDialogListener implements View.OnClickListener {
  final AddBankCardActivity activity;

  DismissBankDialogListener(AddBankCardActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View view) {
    activity.bankDialog.dismiss();
  }
}
