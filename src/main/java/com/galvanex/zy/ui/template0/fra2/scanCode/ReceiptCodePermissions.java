/*
 * Static helpers for the receipt-code screen's storage permission. requestStoragePermission either
 * proceeds at once or asks the system. handlePermissionResult, fed from the activity's permission
 * callback, then resumes the flow: a grant leads to preInitHook and a denial to preInit, so setup
 * continues either way.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

final class ReceiptCodePermissions {
    private ReceiptCodePermissions() {
    }

    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code that tags the storage request. handlePermissionResult ignores results carrying
     * any other code.
     */
    private static final int REQUEST_STORAGE = 4;

    // 已有存储权限则直接执行，否则申请权限
    static void requestStoragePermission(ReceiptCodeActivity activity) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.preInitHook();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    static void handlePermissionResult(ReceiptCodeActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)){
                activity.preInitHook();
            }else {
                activity.preInit();
            }
        }
    }
}
