/*
 * Shake screen. While started, it listens to the accelerometer, and a reading above 17 on any axis
 * starts one ShakeVibrateThread. That thread posts three messages half a second apart to
 * MyHandler. The first vibrates, shows a toast, plays a sound and splits the two line panels; the
 * second vibrates again; the third clears the shaking flag and closes the panels. The shaking flag
 * blocks further threads until the reset message runs. The handler is set in initView and nulled
 * in onDestroy, which lets a running thread stop once the screen is gone.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;

import java.lang.ref.WeakReference;

public class ShakeActivity extends MyBaseActivity implements SensorEventListener {

    private static final String TAG = "ShakeActivity";
    private SensorManager sensorManager;
    private Sensor sensor;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.main_shake_top_line)
    ImageView mainShakeTopLine;
    @BindView(R.id.main_linear_top)
    LinearLayout mainLinearTop;
    @BindView(R.id.main_shake_bottom_line)
    ImageView mainShakeBottomLine;
    @BindView(R.id.main_linear_bottom)
    LinearLayout mainLinearBottom;

    /**
     * True from the first strong reading until MSG_RESET is handled about one second later, so one
     * shake gesture produces a single sequence.
     */
    private boolean shaking = false;
    private static final int MSG_SHAKE_START = 1;   // 摇动开始
    private static final int MSG_VIBRATE = 2;   // 摇动震动部分
    private static final int MSG_RESET = 3; // 摇动重置部分
    /**
     * Created in initView and nulled in onDestroy. ShakeVibrateThread reads it before each send
     * and stops when it finds null.
     */
    MyHandler handler;

    private SoundPool soundPool;
    private int soundId;
    private Vibrator vibrator;

    /**
     * Handler for the shake sequence. It is built in initView on the main thread, so it binds to
     * that thread's looper and runs its messages there, where views may be touched.
     */
    static class MyHandler extends Handler {
        private WeakReference<ShakeActivity> activityRef;
        private ShakeActivity activity;

        public MyHandler(ShakeActivity activity){
            activityRef = new WeakReference<ShakeActivity>(activity);
            if (activityRef != null){
                this.activity = activityRef.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SHAKE_START:   // 摇动开始
                    // 震动300毫秒
                    activity.vibrator.vibrate(300);
                    // 弹出提示
                    showShakeNoneToast();
                    // 声音
                    activity.soundPool.play(activity.soundId,1f,1f,0,0,1.0f);
                    // The lines are shown before the split animation because initView hides them
                    // and ShakeAnimationListener hides them again after each close.
                    activity.mainShakeTopLine.setVisibility(View.VISIBLE);
                    activity.mainShakeBottomLine.setVisibility(View.VISIBLE);
                    // 开始动画
                    activity.startLineAnimation(false);
                    break;

                case MSG_VIBRATE:
                    // 再次震动
                    activity.vibrator.vibrate(300);
                    break;
                case MSG_RESET: // 重置
                    // Clearing the flag re-enables shake detection in onSensorChanged for the next
                    // gesture.
                    activity.shaking = false;
                    activity.startLineAnimation(true);
                    break;
            }
        }

        private void showShakeNoneToast() {
            ToastUitl.showShort(R.string.shake_no);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shake;
    }

    /**
     * Sets the title and back navigation; initView calls it before any other setup.
     */
    private void preInit() {
        tvTitle.setText(R.string.shake_shake);
        tBar.setNavigationOnClickListener(new ShakeBackListener(this));
    }

    @Override
    public void initView() {
        preInit();
        handler = new MyHandler(this);
        // 声音
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,5);
        soundId = soundPool.load(this, R.raw.weichat_audio, 1);  // 加载音频文件
        setVolumeControlStream(AudioManager.STREAM_MUSIC);   // 音量控制键改变媒体音量
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 默认不显示
        mainShakeTopLine.setVisibility(View.GONE);
        mainShakeBottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the handler null, a still-running ShakeVibrateThread's send returns false, so the
        // rest of the sequence is skipped after the screen is destroyed.
        handler = null;
    }

    // 实现摇一摇
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            float x = values[0]; // x轴方向的加速度
            float y = values[1]; // y轴方向的加速度
            float z = values[2]; // z轴方向的加速度
            // 任一方向的加速度超过17即视为摇晃手机
            if (((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17))) {
                // Only the first reading past the threshold starts a thread. Later readings are
                // ignored until MSG_RESET clears the flag.
                if (!shaking) {
                    shaking = true;

                    // 启动震动
                    new ShakeVibrateThread(this).start();
                }
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered in onStart and unregistered in onStop, so readings arrive
        // only while the screen is visible. A device with no accelerometer gets no listener and
        // never triggers a shake.
        sensorManager=(SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            // 获得加速度传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                // 设置采样间隔，4种可选
                // SENSOR_DELAY_GAME:20毫秒，游戏使用
                // SENSOR_DELAY_UI:60ms，普通用户界面，注意是毫秒不是微秒
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    // 开始开启线条动画
    private void startLineAnimation(boolean isUp) {
        // Offsets are fractions of each panel's own height. With isUp false, the top panel moves
        // from 0 to -0.3 (30% of its height upward) and the bottom panel from 0 to +0.3 downward.
        // isUp true runs the reverse, back to 0.
        float topfromY,topToY; // 上半部分y方向的起止位置
        float bottomfromY,bottomToY; // 下半部分y方向的起止位置
        if(isUp){
            // 上下两部分合拢
            topfromY = -0.3f;
            topToY = 0;
            bottomfromY = 0.3f;
            bottomToY = 0;
        }else {
            // 上下两部分分开
            topfromY = 0;
            topToY = -0.3f;
            bottomfromY = 0;
            bottomToY = 0.3f;
        }

        // 上线条的动画
        TranslateAnimation topAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, topfromY,
                Animation.RELATIVE_TO_SELF, topToY);
        topAnimation.setDuration(200);
        // 保持结束位置
        topAnimation.setFillAfter(true);


        // 下线条的动画
        TranslateAnimation bottomAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, bottomfromY,
                Animation.RELATIVE_TO_SELF, bottomToY);
        bottomAnimation.setDuration(200);
        // 保持结束位置
        bottomAnimation.setFillAfter(true);
        // 监听动画
        if (isUp) {
            bottomAnimation.setAnimationListener(new ShakeAnimationListener(this));
        }

        // 开始
        mainLinearTop.startAnimation(topAnimation);
        mainLinearBottom.startAnimation(bottomAnimation);
    }

    // 开启此Activity
    public static void start2(BaseActivity activity) {
        activity.startActivity3(ShakeActivity.class);
    }
}
