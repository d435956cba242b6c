/*
 * Runs the READ_EXTERNAL_STORAGE request for AddFragment. requestStoragePermission does one of
 * three things: it opens the file chooser at once, hands the fragment a rationale request, or asks
 * the system directly. onStoragePermissionResult then turns the system's answer into exactly one
 * fragment callback. The second step works only if the fragment forwards its
 * onRequestPermissionsResult here.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;
import android.content.Context;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddFragmentStoragePermission {

    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * This code ties a request to its result, and onStoragePermissionResult drops results carrying
     * any other code.
     */
    private static final int STORAGE_REQUEST_CODE = 1;

    private AddFragmentStoragePermission() {
    }

    static void requestStoragePermission(AddFragment target) {
        if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), STORAGE_PERMISSIONS)) {
            target.openFileChooser();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onStorageRationale(new NeedsStoragePermissionRequest(target));
            } else {
                target.requestPermissions(STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Checks run in order. A full grant opens the chooser. A denial after which no rationale would
     * be shown goes to onStorageNeverAskAgain. Any other denial goes to onStoragePermissionDenied.
     */
    static void onStoragePermissionResult(AddFragment target, int requestCode, int[] grantResults) {
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.openFileChooser();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onStorageNeverAskAgain();
            } else {
                target.onStoragePermissionDenied();
            }
        }
    }

    /**
     * Holds the fragment only weakly, so a pending rationale does not keep it in memory. proceed
     * and cancel both do nothing once the fragment has been collected.
     */
    private static final class NeedsStoragePermissionRequest implements PermissionRequest {
        private final WeakReference<AddFragment> fragmentRef;

        private NeedsStoragePermissionRequest(AddFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AddFragment target = fragmentRef.get();
            if (target == null) return;
            target.requestPermissions(STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AddFragment target = fragmentRef.get();
            if (target == null) return;
            target.onStoragePermissionDenied();
        }
    }
}
