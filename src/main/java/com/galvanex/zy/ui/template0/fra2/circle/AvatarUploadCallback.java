/*
 * Drives the circle cover upload: once an upload token arrives it uploads the image path
 * CircleActivity kept in picPath, and when the upload finishes it passes the resulting URL to
 * updateCover.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;

class AvatarUploadCallback extends ImageUploadPanel {

    final CircleActivity circleActivity;

    AvatarUploadCallback(CircleActivity circleActivity) {
        this.circleActivity = circleActivity;
    }

    @Override
    public void showUploadResult(QiNiuResult key) {
        presenter.uploadFile(circleActivity.picPath, key.getToken());
    }

    @Override
    public void onUploaded(String coverUrl) {
        circleActivity.updateCover(coverUrl);
    }

}
