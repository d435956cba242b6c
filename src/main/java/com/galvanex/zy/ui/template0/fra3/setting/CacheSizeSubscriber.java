/*
 * Receives the ready signal of the cache-size calculation and writes the activity's cacheSize,
 * formatted by FileUtil, into its cache text view.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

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
    protected void onSuccess(Void data) {
        // cacheSize is read straight from the activity, so it must already hold the value computed
        // by calculateCacheSize.
        activity.tvCache.setText(FileUtil.formatFileSize(activity.cacheSize));
    }

    @Override
    protected void onError(String errCode, String errMsg) {

    }
}
