/*
 * When a withdraw request succeeds, closes the withdraw screen with the keyboard hidden and then
 * asks MyWalletActivity to refresh the wallet.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class WithdrawResultCallback extends  ResultObserver<CommonResult> {
    final WithdrawActivity activity;

    WithdrawResultCallback(WithdrawActivity activity, boolean isCancelable, Context context, String commiting) {
        super(  isCancelable, context,commiting);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        ActivityUtil.finishAndHideKeybord(activity.activity);

        // finish only schedules the close, so the same activity reference is still passed to
        // refreshWallet.
        MyWalletActivity.refreshWallet(activity.activity);
    }
}
