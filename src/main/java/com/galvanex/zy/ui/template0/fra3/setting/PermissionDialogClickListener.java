package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the location permission dialog; sends the user to this app's system settings
 * page, where the denied location permission can be granted.
 */
class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    final PunchCardActivity activity;

    PermissionDialogClickListener(PunchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The "package" URI tells the details screen which app to show, and that app is this one.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
