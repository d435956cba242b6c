/*
 * A button that counts down before it can be used again. startCountdown disables it and schedules
 * CountdownTask every second on a fresh Timer. Each tick posts to CountdownHandler, which updates
 * the text until time runs out and then calls resetToIdle. resetToIdle re-enables the button and
 * stops the timer.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;

import java.util.Timer;
import java.util.TimerTask;

public class TimeButtonV1 extends AppCompatButton {

    private Timer timer;
    private TimerTask task;
    /**
     * Defaults to 60 seconds. It is read only when a countdown starts, so a change applies to the
     * next countdown.
     */
    private long durationMillis = 60 * 1000;
    long remainingMillis;
    String countdownFormat = "秒后重新获取";
    private String idleText = "获取验证码";
     /**
      * Created while the button is built, so ticks run on the thread that built it.
      */
     Handler handler = new CountdownHandler(this);

    public TimeButtonV1(Context context) {
        super(context);
        setCountdownFormat(countdownFormat);
        setIdleText(idleText);
        setDurationMillis(durationMillis);
    }

    public TimeButtonV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountdownFormat(countdownFormat);
        setIdleText(idleText);
        setDurationMillis(durationMillis);
    }

    private void initCountdown() {
        remainingMillis = durationMillis;
        timer = new Timer();
        task = new CountdownTask(this);
    }


    public void startCountdown() {
        initCountdown();
        setText((remainingMillis / 1000) + countdownFormat);
        setEnabled(false);
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_tv_4));

        // With a delay of 0, the first tick fires at once and shows the starting figure again
        // before taking off a second. With 60000, the ticks show 60 down to 0 over about 60
        // seconds.
        timer.schedule(task, 0, 1000);//多长时间后执行，每隔多少毫秒执行
    }

    public void stopCountdown() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();//将原来的任务移除
            timer = null;
        }
    }

    public void resetToIdle(){
        setEnabled(true);
        setText(idleText);
        // The idle background comes from the skin manager, by a name stored in a string resource;
        // the countdown background is a fixed drawable.
        setBackgroundDrawable(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName(getContext().getString(R.string.skin_shape_bt_0)));
        stopCountdown();
    }

    public TimeButtonV1 setCountdownFormat(String countdownFormat) {
        this.countdownFormat = countdownFormat;
        return this;
    }

    public TimeButtonV1 setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    public TimeButtonV1 setIdleText(String idleText) {
        this.idleText = idleText;
        setText(this.idleText);
        return this;
    }

}
