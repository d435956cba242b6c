package com.galvanex.zy.ui.template0.fra3.donate;

import h.d.b_2;

/**
 * Handles the pay-success event by reloading the donation list.
 */
class PaySuccessListener implements b_2<Void> {
    private final DonateActivity activity;

    PaySuccessListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        //刷新列表
        activity.loadDonateList();
    }
}
