/*
 * Drives the RECORD_AUDIO runtime permission for the single chat detail screen and reports each
 * outcome back to that activity through callbacks. requestRecordPermission either grants at once,
 * defers to the activity's rationale UI, or asks the system. The system's answer then arrives in
 * handleRecordPermissionResult, which the activity must forward from its own result callback.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SingleChatRecordPermission {
  private static final String[] PERMISSIONS = new String[] {"android.permission.RECORD_AUDIO"};

  /**
   * Request code used both when asking and when matching the result; the proceed path reuses it so
   * both routes reach the same handler.
   */
  private static final int RECORD_REQUEST_CODE = 11;

  private SingleChatRecordPermission() {
  }

  static void requestRecordPermission(SingleChatDetailActivity activity) {
    // If the permission is already held, the grant callback runs at once and no system dialog is
    // shown.
    if (PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS)) {
      activity.onRecordPermissionGranted();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
      // The activity shows its rationale and later calls proceed or cancel on the request object
      // it receives.
      activity.showRecordRationale(new NeedsRecordPermissionRequest(activity));
    } else {
      ActivityCompat.requestPermissions(activity, PERMISSIONS, RECORD_REQUEST_CODE);
    }
  }

  static void handleRecordPermissionResult(SingleChatDetailActivity activity,
      int requestCode, int[] grantResults) {
    // Results carrying any other request code are left alone, so other requests from the activity
    // pass through unchanged.
    switch (requestCode) {
      case RECORD_REQUEST_CODE:
        // The callback is chosen from the results. If all are granted, the grant callback runs. A
        // denial where the rationale flag is now false is treated as "never ask again". Any other
        // denial counts as a plain denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          activity.onRecordPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
          activity.onRecordNeverAskAgain();
        } else {
          activity.onRecordPermissionDenied();
        }
        break;
      default:
        break;
    }
  }

  // Holds the activity weakly so a pending rationale dialog does not leak it
  private static final class NeedsRecordPermissionRequest implements PermissionRequest {
    private final WeakReference<SingleChatDetailActivity> activityRef;

    private NeedsRecordPermissionRequest(SingleChatDetailActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void proceed() {
      // If the activity has been collected while the rationale was up, the method returns without
      // asking.
      SingleChatDetailActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(activity, PERMISSIONS, RECORD_REQUEST_CODE);
    }

    @Override
    public void cancel() {
       // cancel leads to the same denial callback as a system denial that can still be asked
       // again.
       SingleChatDetailActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onRecordPermissionDenied();
    }
  }
}
