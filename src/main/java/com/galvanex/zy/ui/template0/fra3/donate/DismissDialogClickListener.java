/*
 * Click handler for the donation dialog's close icon; it dismisses the dialog stored on the
 * DonateActivity, which must already exist by then.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final DonateActivity activity;

    DismissDialogClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
