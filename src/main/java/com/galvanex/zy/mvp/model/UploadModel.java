/*
 * Backs the upload contract with three tools: ImageCompressor for shrinking images, an API call
 * for upload tokens, and QiniuUploader for sending files. The file sends report through listeners
 * rather than Observables.
 */
package com.galvanex.zy.mvp.model;

import android.content.Context;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.UploadContract;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.helper.QiniuUploader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.compress.ImageCompressor;

import rx.Observable;

import java.util.List;

public class UploadModel implements UploadContract.Model {
    @Override
    public Observable<List<String>> uploadImages(Context context, List<String> paths) {
        // Only compresses: the result is the list of paths the compressor emits, and nothing is
        // uploaded here.
        return ImageCompressor.with(context)
                .compress(paths);
    }

    @Override
    public Observable<BaseRespose<QiNiuResult>> getUploadToken(String name, String files) {
        return ApiClient.getApiService().getQiniuKeyToken(name,files);
    }

    @Override
    public void uploadFiles(List<String> paths, String baseUrl, QiniuUploader.MultiUploadListener callback) {
        QiniuUploader.newInstance().uploadFiles(paths, baseUrl, callback);
    }

    @Override
    public void uploadFile(String path, String baseUrl, String token, QiniuUploader.SingleUploadListener callback) {
        // Uses the token passed in, which has to come from a getUploadToken call beforehand.
        QiniuUploader.newInstance().uploadFileWithKey(path,baseUrl,token,callback);
    }
}
