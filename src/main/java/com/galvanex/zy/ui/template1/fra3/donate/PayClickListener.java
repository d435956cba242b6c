/*
 * Pay button handler: only when the amount validates does it close the dialog and create the
 * order. Otherwise the dialog stays open with the field error showing.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

class PayClickListener implements View.OnClickListener {

    final DonateActivity activity;

    PayClickListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.validateAmount()) {
            activity.dialog.dismiss();
            activity.preInit();
        }
    }

}
