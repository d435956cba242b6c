/*
 * Dialog dismiss listener that notifies ScanActivity through onDialogDismiss on every dismissal,
 * whatever closed the dialog.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.DialogInterface;

class ScanDismissListener implements DialogInterface.OnDismissListener {
    final ScanActivity activity;

    ScanDismissListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onDialogDismiss();
    }
}
