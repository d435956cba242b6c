/*
 * Stores and reads a single integer mode in the private config_mode preferences file.
 */
package com.ma32767.common.util;

import android.content.Context;

public class ModePreferences {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static String KEY_MODE = "mode";

    public static void setMode(Context context, int mode) {
        // commit writes synchronously, so the value is saved before this returns.
        context.getSharedPreferences("config_mode", Context.MODE_PRIVATE).edit().putInt(KEY_MODE, mode).commit();
    }

    public static int getMode(Context context) {
        // Returns MODE_ONE when nothing has been stored yet.
        return context.getSharedPreferences("config_mode", Context.MODE_PRIVATE).getInt(KEY_MODE, MODE_ONE);
    }
}
