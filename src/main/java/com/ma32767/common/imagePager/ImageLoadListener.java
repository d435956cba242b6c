/*
 * Hides a gallery page's spinner when Glide finishes loading an http image whose model is
 * ImageUrl, on success or failure.
 */
package com.ma32767.common.imagePager;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ma32767.common.glideUtil.ImageUrl;

final class ImageLoadListener implements RequestListener<ImageUrl, GlideDrawable> {
    final BigImagePagerActivity.ImageAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadListener(BigImagePagerActivity.ImageAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onException(Exception e, ImageUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide continue and show the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, ImageUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into the PhotoView as usual; returning true
        // would skip that step.
        return false;
    }
}
