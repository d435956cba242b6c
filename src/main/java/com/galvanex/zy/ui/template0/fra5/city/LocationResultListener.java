/*
 * Turns each AMap location callback into text on SelectCityActivity. A success sets located and
 * shows the city name in tv_result. A failure shows an error hint chosen from the GPS status.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationResultListener implements AMapLocationListener {
    final SelectCityActivity activity;

    LocationResultListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is the success case. The city comes from address data, which
            // buildLocationOption requests with setNeedAddress(true).
            if (amapLocation.getErrorCode() == 0) {
                activity.located = true;
                // A trailing 市 is dropped, so 杭州市 shows as 杭州. That is the form onViewClicked
                // compares with tv_current_city and resolveCity sends to getCityByName.
                if (amapLocation.getCity().endsWith("市")) {
                    activity.tv_result.setText(amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1));
                } else {
                    activity.tv_result.setText(amapLocation.getCity());
                }
            } else {
                // GPS status 2, which gpsStatusMessage labels as GPS switched off, asks the user
                // to enable GPS. Any other status points to the network connection.
                String errorMsg = amapLocation.getLocationQualityReport().getGPSStatus() == 2 ?
                        "请检查GPS是否打开" : "请检查网络是否连接";
                activity.showLocationError(errorMsg);
            }
        } else {
            activity.showLocationError("");
        }
    }
}
