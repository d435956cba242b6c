/*
 * Camera capture and RTMP push screen. Once preInit runs, startPreview builds an SrsPublisher on
 * the bound SrsCameraView and passes this activity to the constructor of each of its encode, RTMP
 * and record handlers. The publisher field is the shared state: it stays null until preInit runs,
 * and onRestart, onStop, onDestroy and onViewClicked each check it first. The publish and encoder
 * buttons keep their own state in their label text, so each click reads the label, acts on it,
 * then rewrites it. The push address is read from shared preferences when the activity instance is
 * created.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.io.IOException;
import java.net.SocketException;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsPublisher;
import net.ossrs.yasea.SrsRecordHandler;

@permissions.dispatcher.RuntimePermissions
public class LivePushActivity extends MyBaseActivity implements com.github.faucamp.simplertmp.RtmpHandler.RtmpListener,
        SrsRecordHandler.SrsRecordListener, SrsEncodeHandler.SrsEncodeListener {

    private static final String TAG = "LivePushActivity";

    @BindView(R.id.srs_camera)
    SrsCameraView srsCamera;
    @BindView(R.id.pause)
    Button pause;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.swCam)
    Button swCam;
    @BindView(R.id.record)
    Button record;
    @BindView(R.id.swEnc)
    Button swEnc;

    /**
     * The setting that holds the push address (default rtmp://ossrs.net:1935/live/show).
     */
    public static final String RTMP_URL_KEY = "rtmp_url";
    /**
     * Read once, by the field initializer, under RTMP_URL_KEY, so a value saved after this
     * instance was created is not seen until a new instance exists.
     */
    private String rtmpUrl = SPUtils.getSharedStringData(RTMP_URL_KEY, "rtmp://ossrs.net:1935/live/show");
    private String recordPath = Environment.getExternalStorageDirectory().getPath() + "/test.mp4";

    /**
     * 启动
     */
    public static void start(BaseActivity activity) {
        activity.startActivity3(LivePushActivity.class);
    }

    //推流工具
    private SrsPublisher publisher;

    /**
     * Creates a new publisher on every call and wires all three handlers to it before any size or
     * start calls are made on it.
     */
    private void startPreview() {
        publisher = new SrsPublisher(srsCamera);
        publisher.setEncodeHandler(new SrsEncodeHandler(this));
        publisher.setRtmpHandler(new com.github.faucamp.simplertmp.RtmpHandler(this));
        publisher.setRecordHandler(new SrsRecordHandler(this));

        int screenHeight = DisplayUtil.getScreenHeight(activity);
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        // Both branches pass the larger screen dimension first to b and then a third of each
        // dimension, smaller value first. For example, a 1080x1920 portrait screen takes the else
        // branch with b(1920, 1080) and a(360, 640), while 1920x1080 landscape gives b(1920, 1080)
        // and c(360, 640). Integer division truncates any remainder.
        if (screenWidth > screenHeight) {
            publisher.b(screenWidth, screenHeight);
            publisher.c(screenHeight / 3, screenWidth / 3);
            publisher.a(1);
        } else {
            publisher.b(screenHeight, screenWidth);
            publisher.a(screenWidth / 3, screenHeight / 3);
            publisher.a(1);
        }
        publisher.o();
        publisher.r();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_push;
    }

    @Override
    public void initView() {
        // FLAG_KEEP_SCREEN_ON stops the display from timing out while this window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 申请相机和录音权限后开始预览
        LivePermissionHelper.requestLivePermissions(this);
    }

    @permissions.dispatcher.OnNeverAskAgain({"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    void onNeverAskAgain() {
    }

    @permissions.dispatcher.OnPermissionDenied({"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    void onPermissionDenied() {
    }

    @permissions.dispatcher.OnShowRationale({"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    void showRationale(permissions.dispatcher.PermissionRequest request) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same w() then x() pair as the stop branch of the publish button, and is skipped
        // when preInit never ran.
        if (publisher != null) {
            publisher.w();
            publisher.x();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requestCode and grantResults are forwarded to LivePermissionHelper; the permissions
        // array is not passed on.
        LivePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Calls r() only when b() returns null, then always calls n() and a(rtmpUrl), so coming
        // back to the activity reuses the same stored address the publish button passes.
        if (publisher != null) {
            if (publisher.b() == null) {
                publisher.r();
            }
            publisher.n();
            publisher.a(rtmpUrl);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls l() before w(); onRestart is the counterpart that runs when the activity comes
        // back.
        if (publisher != null) {
            publisher.l();
            publisher.w();
        }
    }

    /**
     * The callbacks below that have a body log TAG, "===" and a label through LogUtils.logi,
     * appending the message, fps or exception message when the callback receives one (a null
     * message prints as "null"). Only h() and d(String) also show a short toast.
     */
    @Override
    public void h() {
        LogUtils.logi(TAG + "===" + "onNetworkWeak");
        ToastUitl.showShort("onNetworkWeak");
    }

    @Override
    public void g() {
        LogUtils.logi(TAG + "===" + "onNetworkResume");
    }

    @Override
    public void b(IllegalArgumentException e) {
        LogUtils.logi(TAG + "===" + "onEncodeIllegalArgumentException===" + e.getMessage());
    }

    @Override
    public void h(String msg) {
        LogUtils.logi(TAG + "===" + "onRtmpConnecting===" + msg);
    }

    @Override
    public void a(double bitrate) {

    }

    @Override
    public void c(double bitrate) {

    }

    @Override
    public void a(SocketException e) {
        LogUtils.logi(TAG + "===" + "onRtmpSocketException===" + e.getMessage());
    }

    @Override
    public void b(IOException e) {
        LogUtils.logi(TAG + "===" + "onRtmpIOException===" + e.getMessage());
    }

    @Override
    public void c(IllegalArgumentException e) {
        LogUtils.logi(TAG + "===" + "onRtmpIllegalArgumentException===" + e.getMessage());
    }

    @Override
    public void a(IllegalStateException e) {
        LogUtils.logi(TAG + "===" + "onRtmpIllegalStateException===" + e.getMessage());
    }

    @Override
    public void d(String msg) {
        LogUtils.logi(TAG + "===" + "onRtmpConnected===" + msg);
        // The message is shown in the toast exactly as received.
        ToastUitl.showShort(msg);
    }

    @Override
    public void b(double fps) {
        LogUtils.logi(TAG + "===" + "onRtmpVideoFpsChanged===" + fps);
    }

    @Override
    public void b() {
        LogUtils.logi(TAG + "===" + "onRtmpDisconnected");
    }

    @Override
    public void e() {
    }

    @Override
    public void i() {
    }

    @Override
    public void c() {
        LogUtils.logi(TAG + "===" + "onRtmpStopped");
    }

    @Override
    public void f() {
        LogUtils.logi(TAG + "===" + "onRecordPause");
    }

    @Override
    public void d() {
        LogUtils.logi(TAG + "===" + "onRecordResume");
    }

    @Override
    public void i(String msg) {
        LogUtils.logi(TAG + "===" + "onRecordStarted===" + msg);

    }

    @Override
    public void g(String msg) {
        LogUtils.logi(TAG + "===" + "onRecordFinished===" + msg);

    }

    @Override
    public void a(IOException e) {
        LogUtils.logi(TAG + "===" + "onRecordIOException===" + e.getMessage());
    }

    @Override
    public void a(IllegalArgumentException e) {
        LogUtils.logi(TAG + "===" + "onRecordIllegalArgumentException===" + e.getMessage());

    }

    /**
     * This is the only caller of startPreview in the class, so the publisher exists only after
     * this method has run.
     */
    @permissions.dispatcher.NeedsPermission({"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    void preInit() {
        startPreview();
    }

    @OnClick({R.id.pause, R.id.publish, R.id.swCam, R.id.record, R.id.swEnc})
    public void onViewClicked(View view) {
        // Every click is ignored until startPreview has created the publisher.
        if (publisher == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.pause:
                break;
            case R.id.publish:
                //如果推流
                if (publish.getText().toString().contentEquals(getString(R.string.push_stream))) {
                    publisher.a(rtmpUrl);
                    publisher.r();
                    // The toast names the opposite of the swEnc label, so a label of "soft
                    // encoder" shows "Use hard encoder".
                    if (swEnc.getText().toString().contentEquals("soft encoder")) {
                        ToastUitl.showShort("Use hard encoder");
                    } else {
                        ToastUitl.showShort("Use soft encoder");
                    }
                    publish.setText(R.string.stop_push_stream);
                    // Disabling swEnc blocks encoder switching until the stop branch enables it
                    // again.
                    swEnc.setEnabled(false);
                    pause.setEnabled(true);

                } else if (publish.getText().toString().contentEquals(getString(R.string.stop_push_stream))) {
                    publisher.w();
                    publisher.x();
                    publish.setText(R.string.push_stream);
                    // Stopping also resets the record button label to "record".
                    record.setText("record");
                    swEnc.setEnabled(true);
                    pause.setEnabled(false);
                }
                break;
            case R.id.swCam:
                // 切换到下一个摄像头
                publisher.b((publisher.c() + 1) % Camera.getNumberOfCameras());
                break;
            case R.id.swEnc:
                // Toggles by label: "soft encoder" calls z() and relabels to "hard encoder", and
                // "hard encoder" calls y() and relabels back. Any other label leaves everything
                // unchanged.
                if (swEnc.getText().toString().contentEquals("soft encoder")) {
                    publisher.z();
                    swEnc.setText("hard encoder");
                } else if (swEnc.getText().toString().contentEquals("hard encoder")) {
                    publisher.y();
                    swEnc.setText("soft encoder");

                }
                break;
            default:
                break;
        }

    }
}
