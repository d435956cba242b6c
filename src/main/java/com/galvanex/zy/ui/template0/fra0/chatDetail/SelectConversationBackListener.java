/*
 * Closes the conversation picker on click and hides the keyboard, which the picker's search field
 * may have opened; no conversation is posted.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SelectConversationBackListener implements View.OnClickListener {
    final SelectConversationActivity activity;

    SelectConversationBackListener(SelectConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
