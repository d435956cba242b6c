/*
 * Acts as a dialog button listener on the single-chat settings screen and posts a "clear_record"
 * request through the activity's progressHelper.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

class ClearRecordDialogListener2 implements DialogInterface.OnClickListener {
  final SingleChatSettingActivity activity;
  ClearRecordDialogListener2(SingleChatSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface v, int i) {
    // The current chat's code goes along with the tag, so the request targets this conversation.
    activity.progressHelper.post("clear_record", activity.chatInfo.getCode());
  }
}
