/*
 * Runs the RECORD_AUDIO request for GroupChatDetailActivity. requestRecordAudio calls preInit
 * directly if the permission is already held. Otherwise it hands the activity a rationale request
 * or asks the system, and onRecordAudioPermissionResult maps the system's answer to exactly one
 * activity callback. The activity must forward its permission results here, or the flow stops
 * after the system dialog.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GroupChatRecordPermission {

    private static final String[] GROUP_RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Results carrying any code other than 2 are ignored by onRecordAudioPermissionResult.
     */
    private static final int GROUP_RECORD_AUDIO_REQUEST_CODE = 2;

    private GroupChatRecordPermission() {
    }


    /**
     * When a rationale is due, the activity decides whether to call proceed, which shows the
     * system dialog, or cancel, which reports a denial.
     */
    static void requestRecordAudio(GroupChatDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, GROUP_RECORD_AUDIO_PERMISSIONS)) {
            activity.preInit();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, GROUP_RECORD_AUDIO_PERMISSIONS)) {
                activity.showRecordAudioRationale(new NeedsRecordPermissionRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, GROUP_RECORD_AUDIO_PERMISSIONS, GROUP_RECORD_AUDIO_REQUEST_CODE);
            }
        }
    }

    /**
     * A full grant calls preInit. A denial after which no rationale would be shown calls
     * preInitHook. Any other denial calls onRecordPermissionDenied.
     */
    static void onRecordAudioPermissionResult(GroupChatDetailActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == GROUP_RECORD_AUDIO_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.preInit();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, GROUP_RECORD_AUDIO_PERMISSIONS)) {
                activity.preInitHook();
            } else {
                activity.onRecordPermissionDenied();
            }
        }
    }

    /**
     * Holds the activity only weakly, so a pending rationale does not keep it in memory. Both
     * methods do nothing once the activity has been collected.
     */
    private static final class NeedsRecordPermissionRequest implements PermissionRequest {
        private final WeakReference<GroupChatDetailActivity> activityRef;

        private NeedsRecordPermissionRequest(GroupChatDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            GroupChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, GROUP_RECORD_AUDIO_PERMISSIONS, GROUP_RECORD_AUDIO_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            GroupChatDetailActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onRecordPermissionDenied();
        }
    }
}
