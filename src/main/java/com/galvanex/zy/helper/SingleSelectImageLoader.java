/*
 * Lets the single-select image picker draw each thumbnail by loading its path through GlideLoader
 * without using the cache.
 */
package com.galvanex.zy.helper;

import android.content.Context;
import android.widget.ImageView;

import com.ma32767.common.glideUtil.GlideLoader;
import com.yuyh.library.imgsel.ImageLoader;

final class SingleSelectImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        //Glide 加载图片简单用法
        GlideLoader.loadUrlNoCache(context, imageView, path);
    }
}
