/*
 * Every BaseActivity adds itself in onCreate and removes itself in onDestroy, so the stack lists
 * live pages from oldest to newest. The finish methods take pages off the stack before finishing
 * them. exit finishes every page, either at once or after a second back press within two seconds.
 */
package com.ma32767.common.baseapp;

import android.app.Activity;
import android.content.Context;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理与退出应用
 */
public class AppExitManager {

    /**
     * 两次返回键之间的最长间隔
     */
    private static final long EXIT_INTERVAL = 2000;

    private static AppExitManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private long lastExitPressTime;

    public static AppExitManager getInstance() {
        if (instance == null) {
            instance = new AppExitManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后打开）的 Activity，没有时为 null
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束栈顶的 Activity
     */
    public void finishActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束该类的全部 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so that entries can be removed from the stack inside the loop. Only
        // the exact class matches, not its subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Each page is popped before finish, so its later removeActivity in onDestroy finds
            // nothing left to remove.
            activityStack.pop().finish();
        }
    }

    /**
     * 退出应用
     *
     * @param immediately false 时需在两秒内再按一次返回键
     */
    public void exit(Context context, boolean immediately) {
        long now = System.currentTimeMillis();
        // Example: a first press at time t, with lastExitPressTime at 0, shows the toast and
        // stores t. A press at t+1500 is within 2000 ms and exits, while a press at t+2500 shows
        // the toast again.
        if (!immediately && now - lastExitPressTime > EXIT_INTERVAL) {
            lastExitPressTime = now;
            ToastUitl.showShort(context.getString(R.string.press_again_exit));
            return;
        }
        // Reset so that the next non-immediate exit starts with the toast again.
        lastExitPressTime = 0;
        finishAllActivity();
    }
}
