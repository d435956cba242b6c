package com.ma32767.common.imagePager;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Hides the spinner for the non-http path, whose model is the raw string.
 */
final class UrlImageLoadListener implements b.b.a.h.f_2<String, b.b.a.d.d.b.b_2> {
    final BigImagePagerActivity.ImageAdapter adapter;
    final ProgressBar progressBar;

    UrlImageLoadListener(BigImagePagerActivity.ImageAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean a(Exception e, String model, b.b.a.h.b.m<b.b.a.d.d.b.b_2> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets the error image set on the request still be shown.
        return false;
    }

    @Override
    public boolean a(b.b.a.d.d.b.b_2 resource, String model, b.b.a.h.b.m<b.b.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
