/*
 * Opens the save dialog on a long press and returns true to consume the event, so no click
 * follows.
 */
package com.ma32767.common.imagePager;

import android.view.View;

final class GifLongClickListener implements View.OnLongClickListener {
    final GifImagePagerActivity activity;

    GifLongClickListener(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showSaveDialog(activity.imageView);
        return true;
    }
}
