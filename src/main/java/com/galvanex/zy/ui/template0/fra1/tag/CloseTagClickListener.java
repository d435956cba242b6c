/*
 * Closes the tag list screen on a click by calling ActivityUtil.finishAndHideKeybord with
 * TagActivity's activity field.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseTagClickListener implements View.OnClickListener {
    final TagActivity activity;

    CloseTagClickListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
