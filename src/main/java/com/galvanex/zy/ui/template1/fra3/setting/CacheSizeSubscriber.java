/*
 * Receives the end signal of the cache size calculation and writes the stored total, formatted by
 * FileUtil, into the settings screen's cache label.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.Context;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.rx.ResultObserver;

class CacheSizeSubscriber extends ResultObserver<Void> {

    final SettingActivity activity;

    CacheSizeSubscriber(SettingActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Void s) {
        // The Void value carries nothing, so the size comes from the cacheSize field that
        // calculateCacheSize filled in just before.
        activity.tvCache.setText(FileUtil.formatFileSize(activity.cacheSize));
    }

    @Override
    protected void onError(String code, String msg) {

    }
}
