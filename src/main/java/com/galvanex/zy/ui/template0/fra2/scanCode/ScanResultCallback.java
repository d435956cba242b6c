/*
 * Observer for the QR-parse request on the scan-result screen. Both outcomes end in handleResult,
 * which receives the parsed result on success.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;

import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.ma32767.common.rx.ResultObserver;

class ScanResultCallback extends ResultObserver<ParseQrcodeResult> {
    final ScanResultActivity activity;

    ScanResultCallback(ScanResultActivity activity, boolean showLoadingLayout, Context context) {
        super(showLoadingLayout, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ParseQrcodeResult info) {
        activity.handleResult(info);
    }

    @Override
    protected void onError(String error_code, String error_msg) {
        super.onError(error_code, error_msg);
        // After the base class handles the error, an empty ParseQrcodeResult is passed rather than
        // null, so handleResult runs the same path for failures.
        activity.handleResult(new ParseQrcodeResult());
    }
}
