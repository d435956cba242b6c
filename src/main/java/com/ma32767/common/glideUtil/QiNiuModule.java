/*
 * A Glide 3 module that sets up a disk cache inside the app's internal cache directory, in the
 * folder named by DISK_CACHE_NAME. It also registers UrlModelLoader as the loader from ImageUrl
 * models to InputStreams. Glide 3 applies it only when it is declared as GlideModule meta-data in
 * the manifest, which it reads when Glide is first created.
 */
package com.ma32767.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Glide配置
 */
public class QiNiuModule implements GlideModule {

    /**
     * GlideCacheUtil.getDiskCacheDir uses this name to find the same folder.
     */
    public static final String DISK_CACHE_NAME = "glide_cache";
    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes; past this, the least recently used cache entries are
     * evicted.
     */
    private static final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024; // 100MB

    /**
     * Glide缓冲区
     * 设置Glide缓冲区为名为 DISK_CACHE_NAME 的缓存目录
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 设置磁盘缓存大小和目录
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_NAME, MAX_DISK_CACHE_SIZE));
    }

    /**
     * 七牛的加载module
     * 自定义加载的类型,以及对应的加载策略的Factory
     * 匹配效果:ImageUrl类型的传输参数,将采用UrlModelLoader.Factory,【由Factory来负责加载以及处理加载好的数据】
     */
    @Override
    public void registerComponents(Context context, Glide registry) {
        //自定义ImageUrl 与 InputStream
        registry.register(ImageUrl.class, InputStream.class,
                new UrlModelLoader.Factory());
    }
}
