/*
 * Acts as the yes handler of SettingActivity's logout dialog. Any click it receives runs
 * UserSession.logout with that screen's activity and progressHelper, whatever the value of which.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.DialogInterface;

import com.galvanex.zy.app.UserSession;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserSession.logout(activity.activity, activity.progressHelper);
    }
}
