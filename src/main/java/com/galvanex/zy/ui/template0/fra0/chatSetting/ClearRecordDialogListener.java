/*
 * Dialog click handler that asks SingleChatSettingActivity's progress helper to post a
 * "clear_record" request for the current conversation's code.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class ClearRecordDialogListener implements DialogInterface.OnClickListener {
    final SingleChatSettingActivity activity;

    ClearRecordDialogListener(SingleChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is never checked, so every dialog button this listener is attached to
        // starts the clear.
        activity.progressHelper.post("clear_record", activity.conversationItem.getCode());
    }
}
