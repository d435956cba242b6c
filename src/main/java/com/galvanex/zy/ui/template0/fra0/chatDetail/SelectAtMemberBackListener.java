/*
 * Closes the mention-member picker on click without posting a member, unlike the row click
 * listener.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SelectAtMemberBackListener implements View.OnClickListener {
    final SelectAtMemberActivity activity;

    SelectAtMemberBackListener(SelectAtMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
