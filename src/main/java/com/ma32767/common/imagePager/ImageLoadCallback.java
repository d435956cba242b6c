/*
 * Hides the GIF viewer's progress bar when the Glide load ends, whether it succeeded or failed;
 * nothing else reacts to the outcome.
 */
package com.ma32767.common.imagePager;

import android.view.View;

import com.ma32767.common.glideUtil.GlideLoader;

final class ImageLoadCallback implements GlideLoader.Callback {
    final GifImagePagerActivity activity;

    ImageLoadCallback(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
