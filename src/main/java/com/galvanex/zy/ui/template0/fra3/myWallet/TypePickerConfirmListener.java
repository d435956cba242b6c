/*
 * Confirm button of the type picker: closes typeDialog, records the wheel position and shows that
 * entry of typeItems.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.jzxiang.pickerview.wheel.WheelView;

class TypePickerConfirmListener implements View.OnClickListener {
  final AddBankCardActivity activity;
  final WheelView wheel;

  TypePickerConfirmListener(AddBankCardActivity activity, WheelView wheel) {
    this.activity = activity;
    this.wheel = wheel;
  }

    @Override
    public void onClick(View v) {
        activity.typeDialog.dismiss();
        // E.g. wheel item 1 sets selectedTypeIndex to 1 and shows typeItems[1]; the index is
        // stored before it is used.
        activity.tvType.setText(activity.typeItems[activity.selectedTypeIndex = wheel.getCurrentItem()]);
    }
}
