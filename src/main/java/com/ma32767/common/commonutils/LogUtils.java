package com.ma32767.common.commonutils;

import android.util.Log;

/**
 * 日志工具,统一使用同一个 TAG
 */
public class LogUtils {
    /**
     * All levels share this tag, so one logcat filter shows everything.
     */
    public static final String TAG = "LogUtils";

    /**
     * With args the message is a String.format pattern, for example
     * logi("inProgress===%s", 0.5f) logs "inProgress===0.5". Without args it is logged as is, so
     * a message containing % is safe.
     */
    public static void logi(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    /**
     * The formatting rules are the same as for logi.
     */
    public static void logd(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void loge(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /**
     * Never returns null: Log rejects a null message, and callers pass e.getMessage() which may be
     * null.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (Exception e) {
            // A pattern that does not fit its args, such as "%d" with a String, is logged as it
            // stands instead of throwing.
            return message;
        }
    }
}
