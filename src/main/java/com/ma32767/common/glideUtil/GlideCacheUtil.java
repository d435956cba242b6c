package com.ma32767.common.glideUtil;

import b.b.a.n;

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
            n.a(BaseApplication.getAppContext()).a();
    }

    /**
     *清理缓冲磁盘
     *
     * */
    public static void clearDiskCache() {
        n.a(BaseApplication.getAppContext()).b();
    }

    /**
     * 获取缓冲的目录文件
     *
     * */
    public static File getDiskCacheDir() {
        return n.a(BaseApplication.getAppContext(), QiNiuModule.DISK_CACHE_NAME);
    }

}
