/*
 * Runs a two-step image upload as the view side of UploadContract: onImagesCompressed keeps the
 * paths and asks the presenter for an upload token, then showUploadResult hands those same paths
 * and the token to presenter.uploadFiles. showUploading and onUploadDone open and close a loading
 * dialog. The public activity and presenter fields must be set before any callback arrives, since
 * each step uses them.
 */
package com.galvanex.zy.chat.conversation;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.UploadContract;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.util.List;

/**
 * 图片上传面板：获取七牛上传 token 后上传图片。
 */
public class ImageUploadPanel implements UploadContract.View {

    // 当前 Activity
    public Activity activity;
    // 上传控制器，负责上传相关图片
    public UploadPresenter presenter;
    // 多张图片的本地路径列表
    private List<String> imagePaths;

    /**
     * 获取到七牛上传 token 后上传图片文件
     *
     * @return void
     */
    @Override
    public void showUploadResult(QiNiuResult result) {
        presenter.uploadFiles(imagePaths, result.getToken());
    }

    /**
     * 显示上传中的加载框
     *
     * @return void
     */
    @Override
    public void showUploading() {
        LoadingDialog.show(activity, activity.getString(R.string.upload_ing), false, null, false);
    }

    /**
     * 保存待上传的图片路径并请求上传 token
     *
     * @param paths 待上传的图片地址列表
     * @return void
     */
    @Override
    public void onImagesCompressed(List<String> paths) {
        // A second call before the token arrives replaces the stored paths, so the upload uses the
        // latest list.
        this.imagePaths = paths;
        presenter.requestUploadToken(ApiClient.getCacheControl(3600L));
    }

    @Override
    public void onUploaded(String urls) {
    }

    @Override
    public void onUploadFailed() {
    }

    /**
     * 关闭加载框
     *
     * @return void
     */
    @Override
    public void onUploadDone() {
        LoadingDialog.dismiss();
    }
}
