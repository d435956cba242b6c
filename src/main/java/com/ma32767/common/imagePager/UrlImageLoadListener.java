/*
 * Hides a gallery page's spinner when Glide finishes loading a non-http image, such as a local
 * path, whose model is a plain String.
 */
package com.ma32767.common.imagePager;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class UrlImageLoadListener implements RequestListener<String, GlideDrawable> {
    final BigImagePagerActivity.ImageAdapter adapter;
    final ProgressBar progressBar;

    UrlImageLoadListener(BigImagePagerActivity.ImageAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false keeps Glide's normal handling, which shows the error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide show the loaded drawable in the view.
        return false;
    }
}
