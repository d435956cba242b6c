// Plain stand-in for the device's position where the punch card asks AMap for it
// (BgDurableService builds it in place of AMap's client): AMap's location client finds no location
// service here, so when the device reports a position through the stand-in DevicePosition (its
// setting DevicePosition.POSITION_KEY) each startLocation() answers with it; otherwise AMap's own
// client answers, as on a device.
package com.galvanex.zy.service;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.galvanex.zy.standin.DevicePosition;
import com.ma32767.common.commonutils.SPUtils;

class DeviceLocationClient extends AMapLocationClient {

    private AMapLocationListener listener;

    DeviceLocationClient(Context context) {
        super(context);
    }

    @Override
    public void setLocationListener(AMapLocationListener listener) {
        super.setLocationListener(listener);
        this.listener = listener;
    }

    @Override
    public void startLocation() {
        if (SPUtils.getSharedStringData(DevicePosition.POSITION_KEY).isEmpty()) {
            super.startLocation();
        } else {
            // One answer from the setting; AMap's client is not started.
            DevicePosition.locate(listener);
        }
    }
}
