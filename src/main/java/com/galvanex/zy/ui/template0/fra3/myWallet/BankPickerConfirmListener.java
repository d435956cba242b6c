/*
 * Confirm button of the bank picker: closes bankDialog, then records the wheel position and shows
 * the matching bank name.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.jzxiang.pickerview.wheel.WheelView;

class BankPickerConfirmListener implements View.OnClickListener {
  final AddBankCardActivity activity;
  final WheelView wheel;

  BankPickerConfirmListener(AddBankCardActivity activity, WheelView wheel) {
    this.activity = activity;
    this.wheel = wheel;
  }

    @Override
    public void onClick(View v) {
        activity.bankDialog.dismiss();
        // The assignment stores the index and reuses it, e.g. wheel item 2 sets selectedBankIndex
        // to 2 and shows bankNames[2].
        activity.tvBank.setText(activity.bankNames[activity.selectedBankIndex = wheel.getCurrentItem()]);
    }
}
