/*
 * Back-navigation handler for the tag screen; a click passes SetTagActivity1's activity field to
 * ActivityUtil.finishAndHideKeybord to close it.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SetTagBackClickListener implements View.OnClickListener {
    final SetTagActivity1 activity;

    SetTagBackClickListener(SetTagActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
