/*
 * Toolbar back handler for the set-amount screen. Unlike the other back listeners it calls
 * finishAndHideKeybord, so the soft keyboard is dismissed as the screen closes.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

// 返回键-监听
class SetAmountBackListener implements View.OnClickListener {

    final SetAmountActivity activity;

    SetAmountBackListener(SetAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
