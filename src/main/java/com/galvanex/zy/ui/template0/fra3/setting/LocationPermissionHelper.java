/*
 * Drives the runtime request for fine and coarse location on behalf of PunchCardActivity.
 * requestLocationPermission does one of three things: it runs the punch-card action at once, shows
 * the rationale, or asks the system. The system's answer comes back through the activity's
 * onRequestPermissionsResult into handlePermissionResult, which checks the request code and calls
 * the activity's granted, denied or never-ask method. The nested request object lets the rationale
 * step continue or cancel later without keeping the activity alive.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class LocationPermissionHelper {

  private static final String[] locationPermissions =
      new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
      };
  /**
   * Shared by every request here and by handlePermissionResult; results carrying any other code
   * fall through untouched.
   */
  private static final int locationRequestCode = 7;

  private LocationPermissionHelper() {}

  static void requestLocationPermission(PunchCardActivity target) {
    if (PermissionUtils.hasSelfPermissions((Context) target, locationPermissions)) {
      // Already granted: proceed directly.
      target.startPunchCardWithPermission();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
      // Explain to the user first, then request.
      target.showRationale(new NeedsLocationPermissionRequest(target));
    } else {
      // Reached when the permission is not granted and no rationale is due, which on Android
      // includes the very first request.
      ActivityCompat.requestPermissions(
          target, locationPermissions, locationRequestCode);
    }
  }

  static void handlePermissionResult(PunchCardActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case locationRequestCode:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startPunchCardWithPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
          target.onLocationPermissionDenied();
        } else {
          // Refused while a rationale is still due, so a later tap can ask again.
          target.onLocationPermissionNeverAsk();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Handed to showRationale; it holds the activity weakly so a pending rationale does not keep a
   * destroyed screen in memory.
   */
  private static final class NeedsLocationPermissionRequest implements PermissionRequest {

    private final WeakReference<PunchCardActivity> activityRef;

    private NeedsLocationPermissionRequest(PunchCardActivity target) {
      activityRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PunchCardActivity target = activityRef.get();
      // The activity may have been collected after the rationale was shown; in that case nothing
      // happens.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, locationPermissions, locationRequestCode);
    }

    @Override
    public void cancel() {
      PunchCardActivity target = activityRef.get();
      if (target == null) return;
      target.onLocationPermissionNeverAsk();
    }
  }
}
