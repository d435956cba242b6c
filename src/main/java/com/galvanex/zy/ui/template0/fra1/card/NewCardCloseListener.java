/*
 * Closes NewCardActivity on every click by passing its activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class NewCardCloseListener implements View.OnClickListener {
    final NewCardActivity activity;

    NewCardCloseListener(NewCardActivity newCardActivity) {
        this.activity = newCardActivity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
