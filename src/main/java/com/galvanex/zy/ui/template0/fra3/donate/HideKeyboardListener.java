/*
 * Dismiss listener for the donation dialog that hides the soft keyboard in DonateActivity, undoing
 * what ShowKeyboardListener opened when the dialog appeared.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.DialogInterface;

import com.ma32767.common.commonutils.KeyBordUtil;

class HideKeyboardListener implements DialogInterface.OnDismissListener {
    private final DonateActivity activity;

    HideKeyboardListener(DonateActivity activity) {
        this.activity = activity;
    }

    //关闭键盘
    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyBordUtil.hideSoftKeyboard(activity.activity);
    }
}
