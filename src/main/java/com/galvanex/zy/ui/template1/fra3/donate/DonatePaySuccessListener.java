package com.galvanex.zy.ui.template1.fra3.donate;

/**
 * Receives the pay-success event and reloads the donation list.
 */
class DonatePaySuccessListener implements h.d.b_2<Void> {

    final DonateActivity activity;

    DonatePaySuccessListener(DonateActivity activity) { this.activity = activity; }

    @Override
    public void a(Void aVoid) {
        activity.loadDonateList();
    }
}
