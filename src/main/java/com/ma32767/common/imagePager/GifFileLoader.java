/*
 * Emits the local file for the activity's GIF URL as an Rx source, downloading it through Glide
 * when needed; interruption or load failure reaches the subscriber's onError.
 */
package com.ma32767.common.imagePager;

import com.bumptech.glide.Glide;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.util.concurrent.ExecutionException;

final class GifFileLoader implements Observable.OnSubscribe<File> {
    final GifImagePagerActivity activity;

    GifFileLoader(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super File> subscriber) {
        try {
            // Integer.MIN_VALUE for both sizes asks Glide for the original size. get() blocks
            // until the file is ready, so the thread this runs on waits.
            File file = Glide.with(activity.activity)
                    .load(activity.imageUrl)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            subscriber.onNext(file);
            subscriber.onCompleted();
        } catch (InterruptedException e) {
            e.printStackTrace();
            subscriber.onError(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
