/*
 * A Glide request listener that tells an optional GlideLoader.Callback how each load ended,
 * without changing how Glide goes on to show the image or the error drawable.
 */
package com.ma32767.common.glideUtil;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class CallbackListener implements RequestListener<ImageUrl, GlideDrawable> {

    final GlideLoader.Callback callback;

    CallbackListener(GlideLoader.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onException(Exception e, ImageUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
        // The null check lets loadDefault pass no callback at all.
        if (callback != null) {
            callback.onFailure();
        }
        // 返回false让Glide继续处理
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, ImageUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (callback != null) {
            callback.onSuccess();
        }

        // 返回false继续处理显示
        return false;
    }
}
