/*
 * Typed get and set helpers for a private preferences file named "version_cache". It is kept apart
 * from the app's default preferences, so clear here empties only this file. The file is opened
 * once from the application context on first use. Each write uses commit, which writes to storage
 * synchronously on the calling thread.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ma32767.common.baseapp.BaseApplication;

public class SPOUtils {
    /**
     * Null until the first call to any method, which opens the file.
     */
    private static SharedPreferences sp;

    private static void init() {
        if (sp == null) {
            sp = BaseApplication.getAppContext().getSharedPreferences("version_cache", Context.MODE_PRIVATE);
        }
    }

    public static void setSharedStringData(String key, String data) {
        if (null == sp) {
            init();
        }
        // The boolean result of commit is not checked, so a failed write goes unnoticed.
        sp.edit().putString(key, data).commit();
    }

    public static String getSharedStringData(String key) {
        if (null == sp) {
            init();
        }
        // A missing key gives an empty string.
        return sp.getString(key, "");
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
        // A missing boolean defaults to true here, unlike SPUtils, where it defaults to false.
        return sp.getBoolean(key, true);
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

    public static boolean clear() {
        if (null == sp) {
            init();
        }
        // Removes every key in "version_cache" and returns whether the commit succeeded.
        return sp.edit().clear().commit();
    }
}
