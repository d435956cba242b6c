/*
 * Runs on each timer tick of BgDurableService: logs and toasts the tick count, then asks the
 * service's location client for a new fix.
 */
package com.galvanex.zy.service;

import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.ToastUitl;

import rx.functions.Action1;

class PunchTimerListener implements Action1<Long> {
    final BgDurableService service;

    PunchTimerListener(BgDurableService service) {
        this.service = service;
    }

    @Override
    public void call(Long call) {
        LogUtils.logi("BgDurableService===call===" + call);
        ToastUitl.showShort("BgDurableService===call===" + call);
        // Relies on startLocation having created the client before the timer was subscribed.
        service.locationClient.startLocation();
    }
}
