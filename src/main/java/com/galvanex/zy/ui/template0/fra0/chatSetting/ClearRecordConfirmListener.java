/*
 * Dialog listener that posts clear_record with the group detail's code for any button click,
 * because which is never checked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class ClearRecordConfirmListener implements DialogInterface.OnClickListener {

    final GroupChatSettingActivity activity;

    ClearRecordConfirmListener(GroupChatSettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.progressHelper.post("clear_record", activity.groupDetail.getCode());
    }
}
