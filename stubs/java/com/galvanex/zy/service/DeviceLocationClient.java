// Plain stand-in for the device's position where the punch card asks AMap for it
// (BgDurableService builds it in place of AMap's client): AMap's location client finds no location
// service here and answers only that it can't locate, so each startLocation() answers instead with
// the position the device reports through the stand-in DevicePosition (its setting
// DevicePosition.POSITION_KEY), or, when the device reports none, with AMap's failure (error 14,
// no fix; the GPS status as the device's GPS provider is).
package com.galvanex.zy.service;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.galvanex.zy.standin.DevicePosition;
import com.ma32767.common.commonutils.SPUtils;

class DeviceLocationClient extends AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    DeviceLocationClient(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void startLocation() {
        if (!SPUtils.getSharedStringData(DevicePosition.POSITION_KEY).isEmpty()) {
            DevicePosition.locate(listener);
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocationQualityReport report = new AMapLocationQualityReport();
        report.setGpsStatus(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? AMapLocationQualityReport.GPS_STATUS_OK : AMapLocationQualityReport.GPS_STATUS_OFF);
        AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
        none.setLocationQualityReport(report);
        // AMap answers on the main thread, after the call returns
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(none));
    }
}
