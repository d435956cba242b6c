/*
 * Closes AddCardActivity on every click by passing its activity field to
 * ActivityUtil.finishAndHideKeybord. There is no debouncing here.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AddCardCloseListener implements View.OnClickListener {
    final AddCardActivity activity;

    AddCardCloseListener(AddCardActivity addCardActivity) {
        this.activity = addCardActivity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
