/*
 * Dialog button handler that calls quitGroup on the group chat settings screen whichever button
 * was pressed.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final GroupChatSettingActivity activity;

    ConfirmDialogListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.quitGroup();
    }
}
