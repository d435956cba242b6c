/*
 * Dialog button handler that calls the setting activity's preInit for whichever button it is
 * attached to; it does not dismiss the dialog itself.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.DialogInterface;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.preInit();
    }
}
