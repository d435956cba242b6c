/*
 * On a successful autofocus, asks the held MultiCameraActivity.surfaceholderCallbackBack to
 * restartPreviewWithFocus and then calls cancelAutoFocus on the camera; a failed focus does
 * nothing.
 */
package com.galvanex.zy.ui.other;

import android.hardware.Camera;

class CameraAutoFocusCallback implements Camera.AutoFocusCallback {

    final MultiCameraActivity.surfaceholderCallbackBack callback;

    CameraAutoFocusCallback(MultiCameraActivity.surfaceholderCallbackBack callback) {
        this.callback = callback;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            // 自动聚焦成功
            callback.restartPreviewWithFocus();
            camera.cancelAutoFocus();
        }
    }
}
