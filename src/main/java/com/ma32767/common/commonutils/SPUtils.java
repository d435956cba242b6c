/*
 * Typed get and set helpers for the app's default shared preferences, opened lazily from the
 * application context. MultiLanguageUtil keeps its language index here. Every write goes through
 * commit, which writes synchronously and blocks the calling thread until the data is stored. Each
 * getter returns a fixed default for a missing key unless an overload takes one: an empty string,
 * 0, false, 0f or 0L.
 */
package com.ma32767.common.commonutils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ma32767.common.baseapp.BaseApplication;

public class SPUtils {
    /**
     * Opened on the first call; later calls reuse the same instance.
     */
    private static SharedPreferences sp;

    private static void init() {
        if (sp == null) {
            sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        }
    }

    public static void setSharedStringData(String key, String data) {
        if (null == sp) {
            init();
        }
        // Ignores commit's result, so write failures are silent.
        sp.edit().putString(key, data).commit();
    }

    public static String getSharedStringData(String key) {
        if (null == sp) {
            init();
        }
        return sp.getString(key, "");
    }

    public static String getSharedStringData(String key, String defValue) {
        if (null == sp) {
            init();
        }
        return sp.getString(key, defValue);
    }

    public static void setSharedIntData(String key, int id) {
        if (null == sp) {
            init();
        }
        sp.edit().putInt(key, id).commit();
    }

    public static int getSharedIntData(String key) {
        if (null == sp) {
            init();
        }
        return sp.getInt(key, 0);
    }

    public static int getSharedIntData(String key, int defValue) {
        if (null == sp) {
            init();
        }
        return sp.getInt(key, defValue);
    }

    public static void setSharedBooleanData(String key, boolean id) {
        if (null == sp) {
            init();
        }
        sp.edit().putBoolean(key, id).commit();
    }

    public static Boolean getSharedBooleanData(String key) {
        if (null == sp) {
            init();
        }
        // A missing key reads as false here, the opposite of SPOUtils.
        return sp.getBoolean(key, false);
    }

    /**
     * Use this when a missing key should mean true.
     */
    public static boolean getSharedBooleanDataByDefault(String key, boolean defaultValue) {
        if (null == sp) {
            init();
        }
        return sp.getBoolean(key, defaultValue);
    }

    public static void setSharedFloatData(String key, float f) {
        if (null == sp) {
            init();
        }
        sp.edit().putFloat(key, f).commit();
    }

    public static Float getSharedFloatData(String key) {
        if (null == sp) {
            init();
        }
        return sp.getFloat(key, 0f);
    }

    public static void setSharedlongData(String key, long lon) {
        if (null == sp) {
            init();
        }
        sp.edit().putLong(key, lon).commit();
    }

    public static long getSharedlongData(String key) {
        if (null == sp) {
            init();
        }
        return sp.getLong(key, 0);
    }

    /**
     * Removes every key in the default preferences, including the saved language index, and
     * returns the commit result.
     */
    public static boolean clear() {
        if (null == sp) {
            init();
        }
        return sp.edit().clear().commit();
    }
}
