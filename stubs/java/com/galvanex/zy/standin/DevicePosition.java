// Plain stand-in for the device's position. The AMap location SDK (served, used under its real
// names) finds no location service here and never answers, so where the app asks it for the
// position it also hands its listener here (SelectCityActivity.preInitHook).
package com.galvanex.zy.standin;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ma32767.common.commonutils.SPUtils;

/**
 * The position the device reports: the setting {@link #POSITION_KEY} as
 * "latitude,longitude,city,address" (e.g. "31.23,121.47,上海市,人民大道200号"); empty (the default)
 * means the device reports nothing and only the SDK may answer.
 */
public final class DevicePosition {

    public static final String POSITION_KEY = "device_position";

    private DevicePosition() {
    }

    /** Answers the listener once, on the main thread, as the SDK does with a successful fix. */
    public static void locate(AMapLocationListener listener) {
        String[] position = SPUtils.getSharedStringData(POSITION_KEY).split(",", 4);
        if (position.length < 3) {
            return;
        }
        // Only these fields are set; accuracy, time and province stay unset, unlike a fix from the
        // SDK.
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setLatitude(Double.parseDouble(position[0]));
        location.setLongitude(Double.parseDouble(position[1]));
        location.setCity(position[2]);
        location.setAddress(position.length > 3 ? position[3] : "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }
}
