/*
 * Click listener that closes GroupCodeActivity by passing the activity's own activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupCodeBackListener implements View.OnClickListener {
    final GroupCodeActivity activity;

    GroupCodeBackListener(GroupCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * No state is kept here, so a click can arrive more than once.
     */
    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
