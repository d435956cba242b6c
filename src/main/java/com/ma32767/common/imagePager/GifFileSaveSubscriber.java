/*
 * Receives the downloaded GIF file and copies it into the save folder through ImageSaver.saveGif;
 * the showProgress flag and context are passed to ResultObserver.
 */
package com.ma32767.common.imagePager;

import android.content.Context;

import com.ma32767.common.rx.ResultObserver;

import java.io.File;

class GifFileSaveSubscriber extends ResultObserver<File> {
    final GifImagePagerActivity activity;

    GifFileSaveSubscriber(GifImagePagerActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(File file) {
        ImageSaver.saveGif(activity.activity, file);
    }
}
