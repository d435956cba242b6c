/*
 * Clears several caches when subscribed: shared preferences, Glide memory, the OkHttp response
 * cache, the AgentWeb disk cache, the activity's cache through CacheCleaner and the WebView cache
 * directory. It then emits one Boolean and completes.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.api.ApiClient;
import com.ma32767.common.cache.CacheCleaner;
import com.ma32767.common.commonutils.AgentWebUtil;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.glideUtil.GlideCacheUtil;

import rx.Subscriber;
import rx.Observable;

class ClearCacheSubscriber implements Observable.OnSubscribe<Boolean> {

    final SettingActivity activity;

    ClearCacheSubscriber(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        // Stays false unless both the CacheCleaner call and the WebView directory deletion report
        // success; the earlier clear calls do not affect it.
        boolean result = false;

        try {
            SPOUtils.clear();

            GlideCacheUtil.clearMemory();
            ApiClient.getOkHttpClient().cache().evictAll();
            AgentWebUtil.clearDiskCache();
            // The && short-circuits, so if CacheCleaner.clear returns false, the WebView directory
            // is not deleted at all.
            if (CacheCleaner.clear(activity.activity) && FileUtil.deleteDirectory(AppConstants.WEBVIEW_CACHE_PATH)) {// 清理webView缓存
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        subscriber.onNext(result);
        subscriber.onCompleted();
    }
}
