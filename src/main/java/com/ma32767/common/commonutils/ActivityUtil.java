package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

/**
 * Activity相关工具
 */
public class ActivityUtil {

    /**
     * 关闭页面
     * <p>
     * A Context that is not an Activity (or does not wrap one) is ignored. Callers on a
     * background thread, such as JavaScript bridges, have the finish posted to the UI thread.
     */
    public static void finish(Context context) {
        final Activity activity = getActivity(context);
        // A page that is already finishing is left alone, so repeated calls, for example from a
        // double tap, do nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activity.finish();
        } else {
            // From any other thread the finish is queued on the UI thread and runs after this
            // method returns.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    /**
     * 隐藏软键盘并关闭页面
     * <p>
     * The keyboard is hidden first, so it does not stay up over the screen below.
     */
    public static void finishAndHideKeybord(Context context) {
        final Activity activity = getActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            KeyBordUtil.hideSoftKeyboard(activity);
            activity.finish();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KeyBordUtil.hideSoftKeyboard(activity);
                    activity.finish();
                }
            });
        }
    }

    /**
     * Unwraps ContextWrappers (for example a view's themed context) down to the Activity.
     */
    private static Activity getActivity(Context context) {
        // The loop follows getBaseContext until it finds an Activity. It returns null once it
        // reaches a context that is not a wrapper.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
