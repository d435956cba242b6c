/*
 * Dialog button handler that only dismisses the dialog it is attached to; onClick does not use the
 * stored activity.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    DismissDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
