package com.galvanex.zy.api;

import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.NetWorkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按请求发出时的网络状态调整缓存策略（请求里的 Cache-Control 是创建请求时由 ApiClient.getCacheControl 定的）：
 * 无网络时，允许缓存的请求只读缓存，不论缓存多旧；
 * 有网络时，创建于无网络时的“只读缓存”请求改为向服务器重新请求
 */
class OfflineCacheInterceptor implements Interceptor {

    final ApiClient owner;

    OfflineCacheInterceptor(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Parsed from the incoming request's headers, so both checks below look at what the
        // request was created with.
        CacheControl cacheControl = request.cacheControl();
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            // 没有 Cache-Control 或 no-store 的请求（提交类）不读缓存，照常发出
            if (request.header("Cache-Control") != null && !cacheControl.noStore()) {
                request = request.newBuilder()
                        .header("Cache-Control", ApiClient.CACHE_ONLY_IF_CACHED)
                        .removeHeader("Pragma")
                        .build();
            }
        } else if (cacheControl.onlyIfCached()) {
            // Only only-if-cached requests are changed here; any other online request keeps its
            // own Cache-Control.
            request = forceNetworkRequest(request);
        }
        return chain.proceed(request);
    }

    /**
     * 向服务器重新请求（与 ApiClient.forceNetworkRequest 相同）
     */
    private Request forceNetworkRequest(Request request) {
        return request.newBuilder().header("Cache-Control", ApiClient.CACHE_MAX_AGE_ZERO).removeHeader("Pragma").build();
    }
}
