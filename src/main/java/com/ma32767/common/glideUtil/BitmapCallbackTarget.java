/*
 * Turns a Glide bitmap load into the two methods of CallbackForBitmap: on success it passes the
 * decoded bitmap, on failure the request's error drawable. The callback is used without a null
 * check, so it must be non-null.
 */
package com.ma32767.common.glideUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

final class BitmapCallbackTarget extends SimpleTarget<Bitmap> {

    /**
     * 回调接口
     */
    final GlideLoader.CallbackForBitmap callback;

    BitmapCallbackTarget(GlideLoader.CallbackForBitmap callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        callback.onDrawableLoaded(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        callback.onBitmapLoaded(resource);
    }

}
