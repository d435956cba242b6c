package com.galvanex.zy.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Added as a network interceptor, it sees only responses that actually come from the network.
 */
class CacheControlInterceptor implements Interceptor {

    final ApiClient owner;

    CacheControlInterceptor(ApiClient owner){
        this.owner=owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request=chain.request();
        // 用请求的缓存策略覆盖响应头
        String cacheControl=request.cacheControl().toString();
        Response originalResponse=chain.proceed(request);
        return originalResponse.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }
}
