/*
 * Closes SetRemarkAndTagActivity1 on every click by passing its activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SetRemarkActivity1CloseListener implements View.OnClickListener {
    final SetRemarkAndTagActivity1 activity;

    SetRemarkActivity1CloseListener(SetRemarkAndTagActivity1 setRemarkAndTagActivity1) {
        this.activity = setRemarkAndTagActivity1;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
