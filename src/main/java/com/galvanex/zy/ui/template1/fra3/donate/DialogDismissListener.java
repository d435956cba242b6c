/*
 * Dismiss handler for the donate dialog. It hides the soft keyboard, whether the dialog closed
 * through the close icon or after a valid pay tap.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.DialogInterface;

import com.ma32767.common.commonutils.KeyBordUtil;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final DonateActivity activity;

    DialogDismissListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyBordUtil.hideSoftKeyboard(activity.activity);// 隐藏键盘
    }

}
