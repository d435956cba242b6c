/*
 * Reports the end of one chapter upload back to ChapterUpdateService, calling onUpdateFinished on
 * success and on error alike.
 */
package com.galvanex.zy.service;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class ChapterUpdateCallback extends ResultObserver<CommonResult> {
    ChapterUpdateCallback(ChapterUpdateService service, boolean showDialog, boolean cancelable, Context context) {
        super(showDialog, cancelable, context);
        this.service = service;
    }

    final ChapterUpdateService service;

    @Override
    protected void onSuccess(CommonResult data) {
        service.onUpdateFinished();
    }

    @Override
    protected void onError(String code, String msg) {
        // A failed upload must still decrement the in-flight count, or the service would stay
        // marked as updating and a deferred stop would never run.
        service.onUpdateFinished();
    }
}
