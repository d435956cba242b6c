/*
 * Click handler that closes the identity dialog held by the given PerfectUserDataActivity and does
 * nothing else with the click.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PerfectUserDataActivity activity;

    DismissClickListener(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.identityDialog.dismiss();
    }
}
