/*
 * Confirm handler of the logout dialog: pressing it calls UserSession.logout with the settings
 * activity and its progressHelper.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.DialogInterface;

import com.galvanex.zy.app.UserSession;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserSession.logout(activity.activity, activity.progressHelper);
    }
}
