package com.ma32767.common.imagePager;

import android.view.View;
import android.widget.ProgressBar;

import com.ma32767.common.glideUtil.ImageUrl;

/**
 * Hides the spinner for the http request path. The model type is ImageUrl.
 */
final class ImageLoadListener implements b.b.a.h.f_2<ImageUrl, b.b.a.d.d.b.b_2> {
    final BigImagePagerActivity.ImageAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadListener(BigImagePagerActivity.ImageAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean a(Exception e, ImageUrl model, b.b.a.h.b.m<b.b.a.d.d.b.b_2> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets the request continue its own handling, such as showing the error
        // image.
        return false;
    }

    @Override
    public boolean a(b.b.a.d.d.b.b_2 resource, ImageUrl model, b.b.a.h.b.m<b.b.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets the resource be set on the target as usual.
        return false;
    }
}
