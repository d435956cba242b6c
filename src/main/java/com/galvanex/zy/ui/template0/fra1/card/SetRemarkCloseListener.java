/*
 * Closes SetRemarkAndTagActivity0 on every click by passing its activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SetRemarkCloseListener implements View.OnClickListener {
    final SetRemarkAndTagActivity0 activity;

    SetRemarkCloseListener(SetRemarkAndTagActivity0 setRemarkAndTagActivity0) {
        this.activity = setRemarkAndTagActivity0;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
