/*
 * Runs the location-permission flow for SelectCityActivity. requestLocationPermission either
 * starts locating, offers a rationale, or asks the system. handlePermissionResult then sends the
 * system's answer back to preInitHook, preInit or onLocationNeverAskAgain. Both methods share
 * REQUEST_CODE, and a result is acted on only when its code matches the one used to ask.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class LocationPermissionHelper {
    /**
     * Fine and coarse location are always checked and requested together as one set.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    /**
     * Must match between every requestPermissions call and the case in handlePermissionResult.
     * Results with any other code fall to default and are ignored.
     */
    private static final int REQUEST_CODE = 8;

    private LocationPermissionHelper() {
    }

    /**
     * If the permissions are already granted, this goes straight to preInitHook, which starts
     * locating. If a rationale should be shown, the activity gets a request object it can proceed
     * or cancel. Otherwise the system dialog opens.
     */
    static void requestLocationPermission(SelectCityActivity target) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions((Context) target, LOCATION_PERMISSIONS)) {
            target.preInitHook();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new NeedsLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_CODE);
        }
    }

    static void handlePermissionResult(SelectCityActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    target.preInitHook();
                } else {
                    // After a refusal with no rationale to show, the system will not ask again, so
                    // onLocationNeverAskAgain runs. Otherwise preInit handles a plain denial. In
                    // SelectCityActivity both show the same denial text.
                    if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.preInit();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending request does not keep a finished activity alive. If
     * it has been collected, proceed() and cancel() return without doing anything.
     */
    private static final class NeedsLocationPermissionRequest implements permissions.dispatcher.PermissionRequest {
        private final WeakReference<SelectCityActivity> weakTarget;

        private NeedsLocationPermissionRequest(SelectCityActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SelectCityActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Asks again with the same code so the answer reaches handlePermissionResult.
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() {
            SelectCityActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale is treated like a denial.
            target.preInit();
        }
    }
}
