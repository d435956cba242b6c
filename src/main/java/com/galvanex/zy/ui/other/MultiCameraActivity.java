/*
 * Shows live previews from the device's cameras on two SurfaceViews. preInit counts the cameras
 * and attaches a surfaceholderCallbackBack to the matching view for ids 0 and 1. Each callback
 * owns one Camera: it opens the camera and starts the preview when its surface is created, starts
 * autofocus when the surface changes, and stops and releases the camera when the surface is
 * destroyed. restartPreviewWithFocus resets format, focus mode and rotation, then restarts the
 * preview; nothing in this file calls it.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;

import java.io.IOException;
import java.lang.reflect.Method;

public class MultiCameraActivity extends MyBaseActivity {

    @BindView(R.id.surfaceview1)
    SurfaceView surfaceview1;
    @BindView(R.id.surfaceview2)
    SurfaceView surfaceview2;
    /*手机摄像头的个数*/
    private int cameraCount;

    @Override
    public int getLayoutId() {
        return R.layout.act_multi_camera;
    }

    @Override
    public void initView() {
        preInit();
    }

    private void preInit() {
        //初始化手机摄像头的个数
        this.cameraCount = Camera.getNumberOfCameras();
        // On a one-camera device only surfaceview1 gets a callback. With three cameras, the pass
        // for id 2 returns null and attaches nothing.
        for (int i = 0; i < this.cameraCount; i++) {
            /*两个SurfaceView实例处理了两个摄像头，就是两个摄像头的Preview上SetCallback对应*/
            initSurface(i);
        }
    }

    @SuppressWarnings("deprecation")
    private SurfaceHolder initSurface(int cameraId) {
        SurfaceHolder holder = null;
        if (cameraId == 0) {
            holder = this.surfaceview1.getHolder();
            // Only old platform versions read PUSH_BUFFERS, because newer ones set the surface
            // type themselves.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Passes the application context, which the callback uses only to read the screen
            // orientation.
            holder.addCallback(new MultiCameraActivity.surfaceholderCallbackBack(cameraId, getApplicationContext()));
        }
        if (cameraId == 1) {
            holder = this.surfaceview2.getHolder();
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            holder.addCallback(new MultiCameraActivity.surfaceholderCallbackBack(cameraId, getApplicationContext()));
        }
        return holder;
    }

    /**
     * 摄像头预览的回调
     */
    public static class surfaceholderCallbackBack implements SurfaceHolder.Callback {

        /*摄像头对象*/
        private Camera camera = null;
        /*摄像头的ID*/
        private int cameraId = 0;
        private Context context = null;

        public surfaceholderCallbackBack(int cameraId, Context context) {
            this.cameraId = cameraId;
            this.context = context;
        }

        /**
         * Runs after surfaceCreated on every size or format change, and the focus result goes to a
         * CameraAutoFocusCallback that is given this callback.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            //重新开启聚焦
            this.camera.autoFocus(new CameraAutoFocusCallback(this));
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Opens the id given to the constructor, so each surface holds its own camera.
            this.camera = Camera.open(this.cameraId);
            try {
                this.camera.setPreviewDisplay(holder);
                Camera.Parameters parameters = this.camera.getParameters();
                // Any orientation other than landscape, including undefined, is handled as
                // portrait. For example, a phone held upright gets 90 degrees for both preview and
                // picture rotation, while landscape gets 0.
                if (this.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    parameters.set("orientation", "portrait");
                    this.camera.setDisplayOrientation(90);
                    // setRotation changes only how captured pictures are oriented, while
                    // setDisplayOrientation turns the on-screen preview.
                    parameters.setRotation(90);
                } else {
                    parameters.set("orientation", "landscape");
                    this.camera.setDisplayOrientation(0);
                    parameters.setRotation(0);
                }
                this.camera.setParameters(parameters);
                this.camera.startPreview();
                System.out.println("camera.startpreview");
            } catch (IOException e) {
                e.printStackTrace();
                // The camera is released here when binding the preview fails; otherwise
                // surfaceDestroyed releases it.
                this.camera.release();
                this.camera = null;
                System.out.println("camera.release");
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera is null here when surfaceCreated failed and already released it, so it is
            // never released twice.
            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }
        }

        /**
         * Switches to JPEG pictures and continuous focus, rotates 90 degrees, restarts the preview
         * and cancels any running autofocus. It reads camera without a null check, so it needs a
         * camera that surfaceCreated has opened.
         */
        final void restartPreviewWithFocus() {
            Camera.Parameters parameters = camera.getParameters();

            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

            setCameraRotation(parameters, camera);

            camera.setParameters(parameters);

            camera.startPreview();

            camera.cancelAutoFocus();
        }


        /*
         * 将预览或图片旋转90度
         */
        private void setCameraRotation(Camera.Parameters parameters, Camera camera) {
            // Build.VERSION.SDK holds the API level as a string, so it is parsed before the
            // comparison.
            if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                // api version不低于8时旋转预览90度，否则旋转图片90度
                this.invokeSetDisplayOrientation(camera, 90);

            } else {
                parameters.setRotation(90);
            }
        }

        /**
         * Looks up setDisplayOrientation(int) on the camera's class and invokes it with value. A
         * missing method or a failing call is caught and only logged, which leaves the orientation
         * unchanged.
         */
        private void invokeSetDisplayOrientation(Camera camera, int value) {
            // 通过反射调用setDisplayOrientation方法
            Method methodSetDisplayOrientation = null;

            try {
                methodSetDisplayOrientation = camera.getClass().getMethod("setDisplayOrientation", Integer.TYPE);

                if (methodSetDisplayOrientation != null)
                    methodSetDisplayOrientation.invoke(camera, Integer.valueOf(value));

            } catch (Exception e) {
                Log.e("Came_e", "图像出错");
            }
        }
    }

}
