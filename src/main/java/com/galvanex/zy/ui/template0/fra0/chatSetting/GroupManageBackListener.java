/*
 * Click listener that closes GroupManageActivity by passing its activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupManageBackListener implements View.OnClickListener {
    final GroupManageActivity activity;

    GroupManageBackListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
