/*
 * Forwards a dialog button click to the group chat settings activity; any button, whatever the
 * which value, triggers onDialogConfirmed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class ChatSettingDialogListener implements DialogInterface.OnClickListener {

    final GroupChatSettingActivity activity;

    ChatSettingDialogListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogConfirmed();
    }
}
