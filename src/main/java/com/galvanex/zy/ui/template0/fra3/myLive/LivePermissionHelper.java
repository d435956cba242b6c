/*
 * Runs the camera and microphone permission flow for LivePushActivity. requestLivePermissions
 * either continues setup at once, shows the activity's rationale, or asks the system. The activity
 * must forward its permission result to onRequestPermissionsResult, which routes it back to the
 * activity. Both paths share one permission array and one request code.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 获取权限代码辅助类
 */
final class LivePermissionHelper {

  /**
   * Both are checked and requested together, so setup never starts with only one of them granted.
   */
  private static final String[] permissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO
  };

  /**
   * Tags the system request so that onRequestPermissionsResult can recognise its own result.
   */
  private static final int requestCode = 6;

  private LivePermissionHelper() {
  }

  static void requestLivePermissions(LivePushActivity activity) {
    // If everything is already granted, setup continues without any prompt.
    if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
      activity.preInit();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
      // The request is made only if the user proceeds from the rationale.
      activity.showRationale(new NextPermissionRequest(activity));
    } else {
      ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
  }

  static void onRequestPermissionsResult(LivePushActivity activity, int requestCode, int[] grantResults) {

    // Results carrying any other request code belong to other requests and are ignored.
    if (LivePermissionHelper.requestCode != requestCode) {
      return;
    }

    // All granted continues setup. A denial where a rationale is still advised goes to
    // onPermissionDenied; a denial with no rationale advised (never ask again) goes to
    // onNeverAskAgain.
    if (PermissionUtils.verifyPermissions(grantResults)) {
      activity.preInit();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
      activity.onPermissionDenied();
    } else {
      activity.onNeverAskAgain();
    }
  }

  /**
   * Handed to the rationale UI. It holds the activity only weakly, so a pending rationale does not
   * keep a destroyed activity alive.
   */
  private static final class NextPermissionRequest implements PermissionRequest {

    private final WeakReference<LivePushActivity> activityRef;

    private NextPermissionRequest(LivePushActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void proceed() {
      LivePushActivity activity = activityRef.get();
      // Once the activity has been collected, proceeding does nothing.
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(activity, permissions, LivePermissionHelper.requestCode);
    }

    @Override
    public void cancel() {
      LivePushActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      // Declining the rationale is treated the same as never ask again.
      activity.onNeverAskAgain();
    }
  }
}
