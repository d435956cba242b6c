/*
 * On a long press over a gallery page, opens the adapter's save dialog for that page's PhotoView
 * and consumes the event.
 */
package com.ma32767.common.imagePager;

import android.view.View;

import uk.co.senab.photoview.PhotoView;

final class LongClickSaveListener implements View.OnLongClickListener {

    final BigImagePagerActivity.ImageAdapter adapter;
    final PhotoView imageView;

    LongClickSaveListener(BigImagePagerActivity.ImageAdapter adapter, PhotoView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showSaveDialog(imageView);
        return true;
    }
}
