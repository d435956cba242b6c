/*
 * Closes the group service detail screen when clicked, through ActivityUtil.finish on the
 * activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupServiceBackListener implements View.OnClickListener {
    final GroupServiceDetailActivity1 activity;

    GroupServiceBackListener(GroupServiceDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
