/*
 * A Glide 3 stream loader that links ImageUrl to UrlFetcher. For each request it wraps the full
 * URL in a GlideUrl for the download and hands the ImageUrl along for the cache id. Factory builds
 * a new loader on each build call; the loader keeps no state, so teardown has nothing to release.
 */
package com.ma32767.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

/**
 * Url模型加载器
 * 负责【ImageUrl】与InputStream【内存流】之间的转换
 */
public class UrlModelLoader implements StreamModelLoader<ImageUrl> {

    @Override
    public DataFetcher<InputStream> getResourceFetcher(ImageUrl model, int width, int height) {
        // Width and height are ignored because the URL does not depend on the target size;
        // GlideUrl rejects a null or empty string, which ImageUrl's constructor never stores.
        return new UrlFetcher(this, new GlideUrl(model.getUrl()), model);
    }


    public static class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {

        @Override
        public ModelLoader<ImageUrl, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new UrlModelLoader();
        }

        @Override
        public void teardown() {
            // 不需要清理资源
        }
    }
}
