/*
 * Uploads local image files to Qiniu storage and reports their public URLs. The constructor
 * configures one UploadManager from stored settings; uploadFileWithKey either passes through a URI
 * that needs no upload or derives a content-based key and starts the put, whose result comes back
 * through QiniuCompletionHandler. uploadFiles starts one such upload per path and gathers the URLs
 * into an array indexed like the input list.
 */
package com.galvanex.zy.helper;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.crypto.Md5Util;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 七牛图片上传
 */

public class QiniuUploader {
    /** 设置：上传域名（如 "127.0.0.1:8080"，空则自动选择七牛区域）与 CDN 地址前缀 */
    public static final String UPLOAD_HOST_KEY = "qiniu_upload_host";
    public static final String CDN_URL_KEY     = "qiniu_cdn_url";
    private           UploadManager uploadManager;
    /**
     * Read once at construction; each uploaded file's URL is this prefix followed by the key the
     * server returns.
     */
    private final     String        cdnPrefix     = SPUtils.getSharedStringData(CDN_URL_KEY, "http://cdn.app-server.example/");
    private final     String        gifSuffix     = ".gif";
    /**
     * Shared by every upload of the current batch and reset by uploadFiles, so one instance should
     * run only one batch at a time.
     */
    private           int           completedCount;


    /**
     * 获取到 UpToken 后，就可以调用 SDK 提供的方法向七牛上传文件
     */
    private QiniuUploader() {
        String uploadHost = SPUtils.getSharedStringData(UPLOAD_HOST_KEY);
        // With no upload host set, HTTPS is used and the zone is chosen automatically; otherwise
        // that host becomes a fixed zone over plain HTTP. Files above 1 MiB are sent in 512 KiB
        // chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 设置分片大小
                .putThreshhold(1 * 1024 * 1024) // 设置使用分块上传单个文件的阈值
                .connectTimeout(10)             // 连接超时
                .useHttps(uploadHost.isEmpty()) // 是否使用https上传域名
                .responseTimeout(60)            // 服务器响应超时
                .zone(uploadHost.isEmpty() ? AutoZone.autoZone : new FixedZone(new String[]{uploadHost}))
                .build();
        // 构造UploadManager
        this.uploadManager = new UploadManager(config);
    }

    String getCdnPrefix() {
        return cdnPrefix;
    }

    public static QiniuUploader newInstance() {
        return new QiniuUploader();
    }

    /**
     * 上传多张图片，全部成功后按原顺序回调地址列表
     */
    public void uploadFiles(List<String> uriList, String token, MultiUploadListener listener) {
        this.completedCount = 0;
        int total = uriList.size();
        String[] results = new String[total];
        // An empty list completes at once with an empty list, since no per-file callback would
        // ever fire.
        if (total == 0) {
            listener.onAllUploaded(Arrays.asList(results));
            return;
        }
        for (int i = 0; i < uriList.size(); i++) {
            uploadFile(uriList.get(i), token, new MultiUploadSingleListener(this, i, listener, results, total));
        }
    }

    /**
     * Each URL lands at its input index, so if file 2 of 3 finishes first, results is [null, url2,
     * null] until the others arrive. A failed file is never counted, so onAllUploaded then does
     * not fire.
     */
    final void onPartUploaded(int index, String url, MultiUploadListener listener, String[] results, int total) {
        results[index] = url;
        this.completedCount++;
        if (this.completedCount == total) {
            LogUtils.logi("MyQiNiuUtil==onSuccess==size==" + total);
            listener.onAllUploaded(Arrays.asList(results));
        }
    }

    public void uploadFile(String uri, String token, SingleUploadListener listener) {
        uploadFileWithKey(uri, null, token, listener);
    }

    /**
     * 上传图片
     */
    public void uploadFileWithKey(String uri, String customKey, String token, SingleUploadListener listener) {
        // When AppUtil.isNullOrHttp accepts the uri nothing is uploaded: anything from "?e=" on is
        // dropped and the rest is reported as success, so "a.jpg?e=9" yields "a.jpg".
        if (AppUtil.isNullOrHttp(uri)) {
            if (uri != null && uri.contains("?e=")) {
                uri = uri.substring(0, uri.indexOf("?e="));
            }
            LogUtils.logi("MyQiNiuUtil==onSuccess==" + uri);
            listener.onSuccess(uri);
            return;
        }
        String key = customKey;
        // The existence check runs only without a custom key; the default key is the file's MD5
        // plus its suffix, so identical content maps to the same key.
        if (key == null) {
            File file = new File(uri);
            if (!file.exists()) { // 文件不存在
                LogUtils.logi("MyQiNiuUtil==onError==file not exists");
                listener.onError(-111);
                return;
            }
            key = Md5Util.fileMd5(file) + FileUtil.getFileuffix(uri);
        }
        uploadManager.put(uri, key, token, new QiniuCompletionHandler(this, listener), null);
    }

    public interface SingleUploadListener {
        void onSuccess(String key);

        void onError(int error);
    }

    public interface MultiUploadListener {
        void onAllUploaded(List<String> fullResults);

        void onError(int error);
    }
}
