/*
 * Second button handler given to the clear-cache confirmation dialog: pressing it only dismisses
 * the dialog and clears nothing.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    CancelDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
