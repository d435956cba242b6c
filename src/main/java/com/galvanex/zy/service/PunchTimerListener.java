package com.galvanex.zy.service;

import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.ToastUitl;

import h.d.b_2;

/**
 * Each timer tick triggers a location request, so locationClient must be non-null while the timer
 * is subscribed.
 */
class PunchTimerListener implements b_2<Long> {
    final BgDurableService service;

    PunchTimerListener(BgDurableService service) {
        this.service = service;
    }

    @Override
    public void a(Long call) {
        LogUtils.logi("BgDurableService===call===" + call);
        ToastUitl.showShort("BgDurableService===call===" + call);
        service.locationClient.f();
    }
}
