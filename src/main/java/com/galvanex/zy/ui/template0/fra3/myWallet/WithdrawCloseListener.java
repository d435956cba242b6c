/*
 * Closes the withdraw screen through ActivityUtil.finishAndHideKeybord, so the keyboard is hidden
 * along with it.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class WithdrawCloseListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawCloseListener(WithdrawActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
