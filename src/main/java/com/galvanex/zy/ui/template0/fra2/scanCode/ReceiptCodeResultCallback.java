/*
 * RxJava callback that hands each scanned barcode string to showAmount on the receipt-code screen,
 * always passing true as the second argument.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

class ReceiptCodeResultCallback implements rx.functions.Action1<String> {
    final ReceiptCodeActivity activity;

    ReceiptCodeResultCallback(ReceiptCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String nonBlankBarCodeContents) {
        activity.showAmount(nonBlankBarCodeContents, true);
    }
}
