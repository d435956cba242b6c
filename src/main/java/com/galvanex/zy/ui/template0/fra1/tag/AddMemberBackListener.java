/*
 * Closes the member picker from its toolbar back button, finishing the host's activity and hiding
 * the soft keyboard through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AddMemberBackListener implements View.OnClickListener {
    final AddMemberActivity activity;

    AddMemberBackListener(AddMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
