/*
 * Cancel handler for the type picker: closes typeDialog and leaves selectedTypeIndex and tvType as
 * they were.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

class DismissTypeDialogListener implements View.OnClickListener {
  final AddBankCardActivity activity;

  DismissTypeDialogListener(AddBankCardActivity activity) {
    this.activity = activity;
  }

    @Override
    public void onClick(View v) {
        activity.typeDialog.dismiss();
    }
}
