/*
 * Requests read access to external storage for the splash screen and reports the outcome through
 * SplashActivity callbacks. requestStoragePermission calls onStoragePermissionRationale at once
 * when the permission is held, or hands the activity a NextPermissionRequest to explain first, or
 * prompts directly; the activity must forward its permission results to
 * onRequestPermissionsResult.
 */
package com.galvanex.zy.ui.other;

import android.Manifest.permission;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class SplashPermissionHelper {

    /**
     * The activity must pass this code 0 on to onRequestPermissionsResult, which ignores any other
     * code.
     */
    private final static int requestCode = 0;

    private final static String[] storagePermissions = {
            permission.READ_EXTERNAL_STORAGE
    };

    private SplashPermissionHelper() { }

    static void requestStoragePermission(SplashActivity activity) {
        // The Context overload checks the granted state, the Activity overload whether to show a rationale
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.onStoragePermissionRationale();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.requestStoragePermission(new NextPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
        }
    }

    static void onRequestPermissionsResult(SplashActivity activity, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case SplashPermissionHelper.requestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionRationale();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.preInitHook();
                } else {
                    activity.preInit();
                }
                break;
        }
    }

    private static final class NextPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a pending explanation does not keep a destroyed activity alive; both
         * callbacks return early once it has been collected.
         */
        private final WeakReference<SplashActivity> activityRef;

        private NextPermissionRequest(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Proceeding reuses request code 0, so the answer reaches the same branch in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
        }

        @Override
        public void cancel() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.preInit();
        }
    }
}
