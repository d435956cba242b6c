/*
 * Dialog button handler that ignores which button was pressed and posts a clear_record event
 * carrying the group chat's code through the activity's progressHelper.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

import com.ma32767.common.base.BaseActivity;

class ClearRecordDialogListener implements DialogInterface.OnClickListener {

    final GroupChatSettingActivity activity;

    ClearRecordDialogListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseActivity) activity).progressHelper.post("clear_record", activity.chatData.getCode());
    }
}
