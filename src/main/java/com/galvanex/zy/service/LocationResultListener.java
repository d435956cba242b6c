/*
 * Sorts each location callback for BgDurableService: error code 0 goes to handleLocationSuccess,
 * while any other code or a null result goes to handleLocationFailure with a message.
 */
package com.galvanex.zy.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galvanex.zy.R;

class LocationResultListener implements AMapLocationListener {
    final BgDurableService service;

    LocationResultListener(BgDurableService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                service.handleLocationSuccess(aMapLocation);
            } else {
                // GPS status 2 is the GPS-off case in BgDurableService.getGpsStatusMessage, so
                // only that case asks the user to check GPS; every other failure points to the
                // network.
                service.handleLocationFailure(aMapLocation.getLocationQualityReport().getGPSStatus() == 2 ? service.getString(R.string.please_check_gps) : service.getString(R.string.please_check_network));
            }
        } else {
            service.handleLocationFailure("unknow");
        }
    }
}
