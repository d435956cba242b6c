/*
 * Handler for the "donate_pay_success" event that requests the donation list again from the
 * server.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

class DonatePaySuccessListener implements rx.functions.Action1<Void> {

    final DonateActivity activity;

    DonatePaySuccessListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void call(Void aVoid) {
        activity.loadDonateList();
    }
}
