/*
 * Adapts one file's result in a batch upload to the batch: success hands this file's index and URL
 * to QiniuUploader.onPartUploaded, which fills the shared results array in input order, while an
 * error goes straight to the batch listener, so a batch with two failing files reports onError
 * twice.
 */
package com.galvanex.zy.helper;

/**
 * 多图上传中单张图片的结果回调，交给 QiniuUploader 汇总
 */
class MultiUploadSingleListener implements QiniuUploader.SingleUploadListener {
    final QiniuUploader uploader;
    final int index;
    final QiniuUploader.MultiUploadListener listener;
    final String[] results;
    final int total;

    MultiUploadSingleListener(QiniuUploader uploader, int index,
                              QiniuUploader.MultiUploadListener listener,
                              String[] results, int total) {
        this.uploader = uploader;
        this.index = index;
        this.listener = listener;
        this.results = results;
        this.total = total;
    }

    @Override
    public void onError(int errorCode) {
        this.listener.onError(errorCode);
    }

    @Override
    public void onSuccess(String qiniuKey) {
        this.uploader.onPartUploaded(this.index, qiniuKey, this.listener, this.results, this.total);
    }
}
