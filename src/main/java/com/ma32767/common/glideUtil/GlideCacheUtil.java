/*
 * Static helpers that clear Glide's memory and disk caches and find its disk cache folder, all
 * through BaseApplication's context.
 */
package com.ma32767.common.glideUtil;

import com.bumptech.glide.Glide;

import com.ma32767.common.baseapp.BaseApplication;

import java.io.File;

/**
 * Glide缓冲详情
 */
public class GlideCacheUtil {

    /**
     * 清理缓冲
     *
     * */

    public static void clearMemory() {
            // Glide requires clearMemory to run on the main thread.
            Glide.get(BaseApplication.getAppContext()).clearMemory();
    }

    /**
     *清理缓冲磁盘
     *
     * */
    public static void clearDiskCache() {
        // Glide requires this on a background thread and throws if it is called on the main
        // thread.
        Glide.get(BaseApplication.getAppContext()).clearDiskCache();
    }

    /**
     * 获取缓冲的目录文件
     *
     * */
    public static File getDiskCacheDir() {
        // Uses the same folder name that QiNiuModule gives the disk cache, so this points at that
        // cache's folder under the app's cache directory.
        return Glide.getPhotoCacheDir(BaseApplication.getAppContext(), QiNiuModule.DISK_CACHE_NAME);
    }

}
