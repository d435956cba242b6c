/*
 * Show listener for the donation dialog that opens the soft keyboard on amountEdit, so the field
 * must be assigned before the dialog first appears.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.DialogInterface;

import com.ma32767.common.commonutils.KeyBordUtil;

class ShowKeyboardListener implements DialogInterface.OnShowListener {
    private final DonateActivity activity;

    ShowKeyboardListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        KeyBordUtil.showSoftKeyboard(activity.amountEdit);
    }
}
