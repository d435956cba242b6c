/*
 * Lets the cropping image picker draw each thumbnail by loading its path through GlideLoader
 * without using the cache.
 */
package com.galvanex.zy.helper;

import android.content.Context;
import android.widget.ImageView;

import com.ma32767.common.glideUtil.GlideLoader;
import com.yuyh.library.imgsel.ImageLoader;

final class CropImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        GlideLoader.loadUrlNoCache(context, imageView, path);
    }
}
