package com.ma32767.common.glideUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.a.h.b.j;

final class BitmapCallbackTarget extends j<Bitmap> {

    /**
     * 回调接口
     */
    final GlideLoader.CallbackForBitmap callback;

    BitmapCallbackTarget(GlideLoader.CallbackForBitmap callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
        callback.onDrawableLoaded(errorDrawable);
    }

    @Override
    public void a(Bitmap resource, b.b.a.h.a.e_2<? super Bitmap> transition) {
        callback.onBitmapLoaded(resource);
    }

}
