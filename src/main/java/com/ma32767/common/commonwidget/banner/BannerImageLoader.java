/*
 * Adapter the banner library calls for each slide. It turns the path into a string and hands it to
 * GlideLoader.loadDefault, passing null through when the path is null.
 */
package com.ma32767.common.commonwidget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.ma32767.common.glideUtil.GlideLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器，图片地址交给 Glide 加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideLoader.loadDefault(context, imageView, path == null ? null : path.toString());
    }
}
