/*
 * Runtime-permission flow for reading external storage on behalf of an AddFragment, built on the
 * permissions.dispatcher helpers. requestStoragePermission opens the file picker at once if the
 * permission is held, shows the fragment's rationale with a proceed/cancel request when the system
 * advises it, and otherwise asks the system directly. The fragment must forward its permission
 * result to onStoragePermissionResult, which checks the request code and then calls the picker,
 * the denied callback or the never-ask-again callback.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import java.lang.ref.WeakReference;

final class StoragePermissionHelper {

  private static final String[] storagePermissions =
          {"android.permission.READ_EXTERNAL_STORAGE"};
  /**
   * Request code that ties the system's result back to this flow; results with any other code are
   * ignored.
   */
  private static final int requestCode = 9;

  private StoragePermissionHelper() {}

  private static final class NeedsStoragePermissionRequest
          implements permissions.dispatcher.PermissionRequest {

    /**
     * Held weakly so a rationale dialog that outlives the fragment does not keep it alive; proceed
     * and cancel then do nothing.
     */
    private final WeakReference<AddFragment> fragmentRef;

    private NeedsStoragePermissionRequest(AddFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void proceed() {
      AddFragment fragment = fragmentRef.get();
      if (fragment == null) { return; }
      fragment.requestPermissions(
              storagePermissions,
              requestCode
      );
    }

    @Override
    public void cancel() {
      AddFragment fragment = fragmentRef.get();
      if (fragment == null) { return; }
      fragment.onReadStoragePermissionDenied();
    }
  }

  static void requestStoragePermission(AddFragment fragment) {
    Context activity = fragment.getActivity();
    // Verify that all required permissions have been granted.
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
      fragment.openFilePicker();
    } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(
            fragment, storagePermissions)){
      fragment.showReadStoragePermissionRationale(
              new NeedsStoragePermissionRequest(fragment));
    } else {
      // No rationale is due, so the system dialog is shown straight away with the same request
      // code.
      fragment.requestPermissions(storagePermissions, requestCode);
    }
  }

  static void onStoragePermissionResult(
          AddFragment fragment,
          int requestCode,
          int[] grantResults) {
     // Results for other request codes return early, so the fragment can pass this helper every
     // permission result it gets.
     if (requestCode != StoragePermissionHelper.requestCode) { return; }
        if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
      // Permission Granted
      fragment.openFilePicker();
    } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(
            fragment, storagePermissions)) {
      // If we weren't granted the permissions and should not show
      // rationale, then the permission was denied with 'never
      // ask again' selected.
      fragment.onReadStoragePermissionNeverAskAgain();
    } else {
      fragment.onReadStoragePermissionDenied();
    }

  }
}
