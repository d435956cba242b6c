/*
 * Dialog button handler that opens the system location-source settings screen for a result, using
 * request code 291.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    final PunchCardActivity activity;

    LocationSettingsClickListener(PunchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 291);
    }
}
