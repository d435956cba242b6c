/*
 * Click listener that closes GroupMemberActivity by passing its activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupMemberBackListener implements View.OnClickListener {
    final GroupMemberActivity activity;

    GroupMemberBackListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
