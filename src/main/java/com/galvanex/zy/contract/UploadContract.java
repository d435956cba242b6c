/*
 * MVP contract for image and file uploads. The Model uploads images, fetches an upload token for a
 * key, and uploads one or many files, reporting through QiniuUploader listeners. The View gets
 * progress, failure, compression and result callbacks, and the Presenter exposes matching
 * operations.
 */
package com.galvanex.zy.contract;

import android.content.Context;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.helper.QiniuUploader;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;

public interface UploadContract {
    interface Model extends BaseModel{
        /**
         * 多图上传
         * @param paths 图片路径列表
         */
        Observable<List<String>> uploadImages(Context context, List<String> paths);
        Observable<BaseRespose<QiNiuResult>> getUploadToken(String userId, String key);
        /**
         * Callback-based rather than Observable-based: results arrive through the listener. The
         * token is passed in, so one from getUploadToken is needed before calling.
         */
        void uploadFile(String filePath, String fileKey, String token,
                        QiniuUploader.SingleUploadListener singleUploadListener);
        void uploadFiles(List<String> filePaths, String token,
                         QiniuUploader.MultiUploadListener multiUploadListener);
    }

    interface View extends BaseView {

        void onUploadFailed();

        void showUploading();

        void showUploadResult(QiNiuResult qiNiuResult);

        void onUploaded(String urls);

        void onImagesCompressed(List<String> imageKeys);

        void onUploadDone();
    }

    abstract class Presenter extends BasePresenter<Model,View> {
        /**
         * 上传多图
         * @param paths 图片路径列表
         */
        public abstract void uploadImages(List<String> paths);
        public abstract void requestUploadToken(String key);
        public abstract void uploadFile(String filePath, String fileUrl);
        public abstract void uploadFiles(List<String> filePaths, String preKey);
    }
}
