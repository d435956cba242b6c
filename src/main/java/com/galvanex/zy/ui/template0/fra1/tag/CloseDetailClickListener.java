/*
 * Closes the tag detail screen on a click by calling ActivityUtil.finishAndHideKeybord with
 * TagDetailActivity's activity field.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseDetailClickListener implements View.OnClickListener {
    final TagDetailActivity activity;

    CloseDetailClickListener(TagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
