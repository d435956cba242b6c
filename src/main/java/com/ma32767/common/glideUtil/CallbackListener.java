package com.ma32767.common.glideUtil;

import b.b.a.h.b.m;

final class CallbackListener implements b.b.a.h.f_2<ImageUrl, b.b.a.d.d.d.b_2> {

    final GlideLoader.Callback callback;

    CallbackListener(GlideLoader.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(Exception e, ImageUrl model, m<b.b.a.d.d.d.b_2> target, boolean isFirstResource) {
        if (callback != null) {
            callback.onFailure();
        }
        // 返回false让Glide继续处理
        return false;
    }

    @Override
    public boolean a(b.b.a.d.d.d.b_2 resource, ImageUrl model, m<b.b.a.d.d.d.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (callback != null) {
            callback.onSuccess();
        }

        // 返回false继续处理显示
        return false;
    }
}
