package com.ma32767.common.commonwidget.banner;

import android.app.Activity;
import android.content.Context;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Banner 辅助类：设置图片地址并开始轮播，随页面可见性开关自动轮播
 */
public class BannerHelper {

    private final Banner banner;

    public BannerHelper(Banner banner) {
        this.banner = banner;
    }

    /**
     * 设置图片并开始轮播，不处理点击
     */
    public void setImages(Context context, List<String> images) {
        setImages(context, images, null);
    }

    /**
     * 设置图片并开始轮播
     *
     * @param listener 点击回调，参数为图片在 images 中的位置；可为 null
     */
    public void setImages(Context context, List<String> images, OnBannerListener listener) {
        // The images usually arrive from a request; Glide must not start a load for an activity
        // that is already gone.
        if (isDestroyed(context)) {
            return;
        }
        banner.setImages(images)
                .setImageLoader(new BannerImageLoader());
        if (listener != null) {
            // A null listener leaves any previously set listener in place.
            banner.setOnBannerListener(listener);
        }
        banner.start();
    }

    /**
     * Pair startAutoPlay and stopAutoPlay with the page's visibility changes.
     */
    public void startAutoPlay() {
        banner.startAutoPlay();
    }

    public void stopAutoPlay() {
        banner.stopAutoPlay();
    }

    private static boolean isDestroyed(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
