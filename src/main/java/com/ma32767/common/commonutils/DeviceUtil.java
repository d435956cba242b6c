/*
 * Reads the app's version name from the package manager and asks the LocationManager whether any
 * location provider is on. Each method returns "" or false for a missing value or service instead
 * of throwing.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * 设备与应用信息
 */
public class DeviceUtil {

    /**
     * 应用版本名(versionName),例如 "1.0.3";取不到时为 ""
     */
    public static String getVersion(Context context) {
        try {
            // Flags of 0 request no extra package details, and only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 定位服务是否开启(GPS 或网络定位任一开启即可)
     */
    public static boolean isLocationEnabled() {
        // Takes the application context from BaseApplication, so callers need no context of their
        // own.
        LocationManager lm = (LocationManager) BaseApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
