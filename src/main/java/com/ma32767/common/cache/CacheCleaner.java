/*
 * Static shortcut that forwards to CacheHelper.clear and returns its result.
 */
package com.ma32767.common.cache;

import android.content.Context;

/**
 * 清除应用文件缓存，同 {@link CacheHelper#clear(Context)}
 */
public class CacheCleaner {

    public static boolean clear(Context context) {
        return CacheHelper.clear(context);
    }
}
