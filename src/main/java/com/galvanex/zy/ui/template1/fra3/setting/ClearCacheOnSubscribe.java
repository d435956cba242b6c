/*
 * Clears the app's caches when subscribed, then emits one Boolean and completes. It clears the
 * SPOUtils store, Glide memory, the OkHttp response cache, AgentWeb's disk cache, CacheHelper's
 * storage and the WebView cache directory. SettingActivity.preInit subscribes it on the main
 * thread.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppConstants;
import com.ma32767.common.cache.CacheHelper;
import com.ma32767.common.commonutils.AgentWebUtil;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.glideUtil.GlideCacheUtil;

import rx.Observable;
import rx.Subscriber;

class ClearCacheOnSubscribe implements Observable.OnSubscribe<Boolean> {

    final SettingActivity activity;

    ClearCacheOnSubscribe(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        boolean isSuccess = false;
        try {
            SPOUtils.clear();
            GlideCacheUtil.clearMemory();
            ApiClient.getOkHttpClient().cache().evictAll();
            AgentWebUtil.clearDiskCache();
            // isSuccess turns true only when both CacheHelper.clear and deleteDirectory return
            // true. The earlier steps can only fail by throwing.
            if (CacheHelper.clear(activity.activity)) {
                if (FileUtil.deleteDirectory(AppConstants.WEBVIEW_CACHE_PATH)) {
                    isSuccess = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after an exception too, so the chain always gets a value and completes.
        subscriber.onNext(isSuccess);
        subscriber.onCompleted();
    }
}
