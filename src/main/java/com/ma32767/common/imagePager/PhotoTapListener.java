/*
 * Closes the gallery when the photo is tapped; the tap coordinates are ignored, so any tap on the
 * image closes it.
 */
package com.ma32767.common.imagePager;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final BigImagePagerActivity.ImageAdapter adapter;

    PhotoTapListener(BigImagePagerActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        adapter.getActivity().finish();
    }
}
