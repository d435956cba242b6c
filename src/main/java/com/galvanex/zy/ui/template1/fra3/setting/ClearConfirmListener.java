/*
 * Confirm button handler of the clear-cache dialog: it starts the clearing chain by calling
 * SettingActivity.preInit.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    ClearConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.preInit();
    }
}
