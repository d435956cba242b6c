/*
 * Builds and caches one Retrofit service and OkHttp client per environment number, created lazily
 * by whichever static getter asks first. Each client stacks an interceptor for common query
 * parameters, a network interceptor that copies the request's Cache-Control onto responses, a 100
 * MiB disk cache and, for the environment current at construction, an offline-cache interceptor.
 * The getCacheControl helpers pick a caching policy from connectivity, and HostUrls.setHostUrls
 * clears the cache so later lookups rebuild with the new base URLs.
 */
package com.galvanex.zy.api;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvanex.zy.app.UserSession;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.NetWorkUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 接口服务工厂，按环境缓存实例
 * 请求会自动添加 lang 参数，已登录时添加 token 参数
 */
public class ApiClient {

    /**
     * 连接超时
     */
    public static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * 读取超时
     */
    public static final int READ_TIMEOUT_MS = 40 * 1000;
    /**
     * Integer.MAX_VALUE widened to long, so CACHE_ONLY_IF_CACHED reads "only-if-cached,
     * max-stale=2147483647" and accepts a cached copy of any practical age.
     */
    public static final long MAX_STALE_SECONDS = Integer.MAX_VALUE;
    public static final String CACHE_ONLY_IF_CACHED = "only-if-cached, max-stale=" + MAX_STALE_SECONDS;
    public static final String CACHE_MAX_AGE_ZERO = "max-age=0";
    public static final String MAX_STALE_PREFIX = "max-stale=";

    /**
     * Holds one ApiClient per environment until clearInstances empties it.
     */
    private static SparseArray<ApiClient> instances = new SparseArray<>(4);

    /**
     * 外网访问
     */
    private ApiService apiService;

    /**
     * Retrofit
     */
    private Retrofit retrofit;

    /**
     * okhttpClient
     */
    private OkHttpClient okHttpClient;

    private final Interceptor cacheInterceptor = new CacheControlInterceptor(this);
    private final Interceptor offlineCacheInterceptor = new OfflineCacheInterceptor(this);

    /**
     * 获取当前环境的接口服务
     */
    public static ApiService getApiService() {
        // Reads the environment on each call, so switching it routes later calls to another cached
        // client.
        return getApiService(EnvConfig.getEnv());
    }

    /**
     * 获取当前环境的OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        return getOkHttpClient(EnvConfig.getEnv());
    }

    /**
     * 初始化
     */
    private ApiClient(int env) {
        //okhttp日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //设置日志级别
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Capped at 100 * 1024 * 1024 = 104857600 bytes; past that, OkHttp evicts the least
        // recently used entries.
        final File baseDir = new File(BaseApplication.getAppContext().getCacheDir(), "okhttp_cache");
        final Cache cache = new Cache(baseDir, 100 * 1024 * 1024L);
        //创建okhttp client对象
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(new CommonParamsInterceptor(this))
                .cache(cache);
        // A client built for another environment, or whose environment stops being current later,
        // keeps its interceptor set until clearInstances.
        if (env == EnvConfig.getEnv()) {
            clientBuilder.addInterceptor(offlineCacheInterceptor);
        }
        // Application interceptors run before the cache lookup, so whatever they change in the
        // request is what the cache keys on; the network interceptor sees only responses that
        // actually came from the server.
        okHttpClient = clientBuilder.build();

        ///2.Gson：
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        //创建retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(HostUrls.getHostUrl(env))
                .build();
        //创建接口服务实例
        apiService = retrofit.create(ApiService.class);
    }


    /**
     * 清空实例
     */
    public static void clearInstances() {
        // ApiService objects already handed out keep their old base URL and client.
        instances.clear();
    }

    /**
     * 获取接口服务
     *
     * @param tag 环境
     */
    public static ApiService getApiService(int tag) {
        // Shares lazy creation with getOkHttpClient, so both return members of one instance per
        // environment.
        ApiClient apiClient = instances.get(tag);
        if (null == apiClient) {
            apiClient = new ApiClient(tag);
            instances.put(tag, apiClient);
        }
        return apiClient.apiService;
    }

    /**
     * 获取OkHttpClient
     *
     * @param tag 环境
     */
    public static OkHttpClient getOkHttpClient(int tag) {
        ApiClient apiClient = instances.get(tag);
        if (null == apiClient) {
            apiClient = new ApiClient(tag);
            instances.put(tag, apiClient);
        }
        return apiClient.okHttpClient;
    }

    @NonNull
    public static String getCacheControl() {
        // Online gives "max-age=0", forcing revalidation with the server; offline serves any
        // stored copy, or OkHttp answers 504 when none exists.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? CACHE_MAX_AGE_ZERO : CACHE_ONLY_IF_CACHED;
    }

    public static String buildMaxStaleHeader(long days) {
        return MAX_STALE_PREFIX + days;
    }

    public static String getCacheControl(long days) {
        // Online it accepts stale copies, e.g. days = 3 yields "max-stale=3".
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? buildMaxStaleHeader(days) : CACHE_ONLY_IF_CACHED;
    }

    private Request forceNetworkRequest(Request request) {
        return request.newBuilder().header("Cache-Control", CACHE_MAX_AGE_ZERO).removeHeader("Pragma").build();

    }

    /**
     * 添加公共参数到请求
     *
     * @param request 原始请求
     * @return 添加参数后的请求
     */
    private Request addCommonParams(Request request) {
        // 从原始请求的URL创建一个新的Url.Builder
        HttpUrl httpUrl = request.url();
        // setEncodedQueryParameter replaces any existing lang or token and inserts the value
        // without further percent-encoding.
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // 添加公共参数到Url.Builder
        urlBuilder.setEncodedQueryParameter("lang", MultiLanguageUtil.lang);
        // Logged-out requests get no token parameter at all.
        if (UserSession.isLogin()) {
            urlBuilder.setEncodedQueryParameter("token", UserSession.getInstance().getToken());
        }
        // 重新构建request
        return request.newBuilder()
                .method(request.method(), request.body())
                .url(urlBuilder.build()).build();
    }
}
