/*
 * Show handler for the donate dialog that raises the soft keyboard on the amount field. It relies
 * on showDonateDialog assigning moneyInput before the dialog is first shown.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.DialogInterface;

import com.ma32767.common.commonutils.KeyBordUtil;

class DialogShowListener implements DialogInterface.OnShowListener {

    final DonateActivity activity;

    DialogShowListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void onShow(DialogInterface dialog) {
        KeyBordUtil.showSoftKeyboard(activity.moneyInput);
    }

}
