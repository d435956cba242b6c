/*
 * with() creates one shared instance on the first call. getPath creates the directory on demand,
 * and clear deletes its contents but keeps the directory itself.
 */
package com.ma32767.common.cache;

import android.content.Context;

import java.io.File;

/**
 * 应用文件缓存目录（压缩后的图片等临时文件）：取路径、统计、清空。
 * 目录为 getCacheDir()/app_cache，与 OkHttp、Glide、WebView 的缓存目录分开，
 * 那些缓存由各自的工具清理。
 */
public class CacheHelper {

    private static final String CACHE_DIR_NAME = "app_cache";

    /**
     * volatile together with the double check in with() builds only one instance. The context from
     * the first call fixes the directory, and contexts passed later are ignored.
     */
    private static volatile CacheHelper instance;

    private final File cacheDir;

    private CacheHelper(Context context) {
        // Only the File is kept, built from the application context, so no activity is held.
        cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR_NAME);
    }

    public static CacheHelper with(Context context) {
        if (instance == null) {
            synchronized (CacheHelper.class) {
                if (instance == null) {
                    instance = new CacheHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 缓存目录路径，目录不存在时先创建
     */
    public String getPath() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * 清空缓存目录（目录本身保留）
     *
     * @return 全部删除成功（或本来就没有缓存）时为 true
     */
    public static boolean clear(Context context) {
        File dir = with(context).cacheDir;
        if (!dir.exists()) {
            return true;
        }
        boolean success = true;
        // listFiles gives null if the directory can't be listed, and then nothing is deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only top-level results are combined. A folder whose children fail to delete
                // stays non-empty, so its own delete fails and the result is false anyway.
                success &= delete(file);
            }
        }
        return success;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Child results are not checked here; a leftover child makes the parent's
                    // delete fail instead.
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
