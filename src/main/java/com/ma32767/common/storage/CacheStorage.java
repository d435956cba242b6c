/*
 * A lazily created process-wide singleton wraps one CacheHelper and exposes its path. getInstance
 * uses double-checked locking on a volatile field, so concurrent first calls build a single
 * instance.
 */
package com.ma32767.common.storage;

import android.content.Context;

import com.ma32767.common.cache.CacheHelper;

/**
 * 应用文件缓存目录，同 {@link CacheHelper#with(Context)}
 */
public class CacheStorage {

    private static volatile CacheStorage instance;

    private final CacheHelper cacheHelper;

    private CacheStorage(Context context) {
        cacheHelper = CacheHelper.with(context);
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static CacheStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheStorage.class) {
                if (instance == null) {
                    instance = new CacheStorage(context);
                }
            }
        }
        return instance;
    }

    public String getCachePath() {
        return cacheHelper.getPath();
    }
}
