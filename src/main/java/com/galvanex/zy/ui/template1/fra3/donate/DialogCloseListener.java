/*
 * Click handler for the donate dialog's close icon. It dismisses the activity's dialog, which in
 * turn fires DialogDismissListener.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final DonateActivity activity;

    DialogCloseListener(DonateActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }

}
