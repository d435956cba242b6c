/*
 * Closes the recharge screen through ActivityUtil.finishAndHideKeybord, so the keyboard that
 * et_money may have opened is hidden as well.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class RechargeCloseListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeCloseListener(RechargeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
