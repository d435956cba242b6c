/*
 * Receives the result of an avatar image load for one conversation and hands it, as a bitmap, to
 * the notification service together with that conversation, so each finished load ends in one
 * shown notification.
 */
package com.galvanex.zy.service;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.glideUtil.GlideLoader;

class AvatarLoadCallback implements GlideLoader.CallbackForBitmap {
    final NotificationAndBadgeService service;
    final ConversationItem item;

    AvatarLoadCallback(NotificationAndBadgeService service, ConversationItem item) {
        this.service = service;
        this.item = item;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        service.showNotification(bitmap, item);
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        // Expects a bitmap-backed drawable; any other drawable type fails the cast here.
        service.showNotification(((BitmapDrawable) drawable).getBitmap(), item);
    }
}
