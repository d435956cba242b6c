/*
 * Acts as the upload view for ProfilePresenter's avatar. When a token arrives it uploads the file
 * stored in the presenter's fields, and once the upload is done it commits the resulting URL.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.ma32767.common.commonutils.TimeUtil;

class AvatarUploadCallback extends ImageUploadPanel {
    final ProfilePresenter presenter2;
    AvatarUploadCallback(ProfilePresenter presenter){
        super();
        presenter2=presenter;
    }
    @Override
    public void showUploadResult(QiNiuResult data) {
        //拿到上传凭证后上传头像文件
        presenter.uploadFile(presenter2.avatarPath,presenter2.avatarUrl,data.getToken());
    }

    @Override
    public void onUploaded(String url) {
        // The timestamp query makes each committed URL differ, even though the stored path is the
        // same every time for a given user.
        presenter2.commitAvatar(UserSession.getCache().getUid(),url+"?t="+ TimeUtil.getCurrentTimestampForPhp());
    }
}
