/*
 * Turns the attendance-location upload result into a punch-card status through
 * BgDurableService.showPunchResult, keeping the location that was sent so its address can be shown
 * on success.
 */
package com.galvanex.zy.service;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class PunchCardCallback extends ResultObserver<CommonResult> {
    PunchCardCallback(BgDurableService service, boolean showDialog, boolean cancelable, Context context, AMapLocation location) {
        super(showDialog, cancelable, context);
        this.service = service;
        this.location = location;
    }

    final BgDurableService service;
    final AMapLocation location;

    @Override
    protected void onSuccess(CommonResult data) {
        service.showPunchResult(service.context.getString(R.string.punch_card_ing), location.getAddress());
    }

    @Override
    protected void onError(String code, String msg) {
        // The error code, not the message, becomes the notification text.
        service.showPunchResult(service.context.getString(R.string.punch_card_failed), code);
    }
}
