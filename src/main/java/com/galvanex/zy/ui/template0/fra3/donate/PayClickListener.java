/*
 * Pay button handler: only a valid amount closes the dialog and creates the order; on failure the
 * dialog stays open showing the error.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

class PayClickListener implements View.OnClickListener {
    private final DonateActivity activity;

    PayClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateAmount()) {
            activity.dialog.dismiss();
            activity.preInit();
        }
    }
}
