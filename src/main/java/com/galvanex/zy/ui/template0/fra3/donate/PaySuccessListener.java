/*
 * Subscriber for the payment-success event registered by DonateActivity; each event reloads the
 * donation list.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import rx.functions.Action1;

class PaySuccessListener implements Action1<Void> {
    private final DonateActivity activity;

    PaySuccessListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        //刷新列表
        activity.loadDonateList();
    }
}
