package com.ma32767.common.imagePager;

import b.b.a.n;

import h.Ta;
import h.na;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Downloads the GIF URL to a file through a blocking get(), so it has to run off the main thread.
 */
final class GifFileLoader implements na.OnSubscribe<File> {
    final GifImagePagerActivity activity;

    GifFileLoader(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Ta<? super File> subscriber) {
        try {
            // Both dimensions are given as Integer.MIN_VALUE.
            File file = n.a(activity.activity)
                    .a(activity.imageUrl)
                    .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            subscriber.c(file);
            // The file is emitted once and the stream completes. Both checked exceptions are
            // passed on as errors.
            subscriber.r();
        } catch (InterruptedException e) {
            e.printStackTrace();
            subscriber.b(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            subscriber.b(e);
        }
    }
}
