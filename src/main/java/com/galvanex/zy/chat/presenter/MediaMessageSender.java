/*
 * Upload panel that turns finished uploads into chat messages for a MessagePresenter. It reads the
 * type, ids, file path and duration that MessagePresenter stored before the upload began. When a
 * token arrives it picks the upload route, and on completion it builds the send params for
 * MessagePresenter.submitMessage.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

class MediaMessageSender extends ImageUploadPanel {
    final MessagePresenter messagePresenter;

    MediaMessageSender(MessagePresenter messagePresenter) {
        this.messagePresenter = messagePresenter;
    }

    @Override
    public void showUploadResult(QiNiuResult qiNiuResult) {
        // Types 3 (set by setFileMessage) and 4 (set by setVoiceMessage) upload the one file at
        // filePath with the returned token. Any other type, such as 2 for pictures, keeps the
        // panel's inherited handling.
        switch (messagePresenter.messageType) {
            case "3":
                presenter.uploadFile(messagePresenter.filePath, qiNiuResult.getToken());
                break;
            case "4":
                presenter.uploadFile(messagePresenter.filePath, qiNiuResult.getToken());
                break;
            default:
                super.showUploadResult(qiNiuResult);
                break;
        }
    }

    @Override
    public void onUploaded(String urls) {
        // urls is one URL from a single upload, or several joined by | from a multi upload. For
        // type 3, the file name and formatted size are read from filePath again at this point;
        // type 4 sends the stored duration instead of a size. An unknown type sends only the four
        // shared fields.
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "chat_id", messagePresenter.chatId);
        ParamsUtils.put(params, "card_id", messagePresenter.cardId);
        ParamsUtils.put(params, "type", messagePresenter.messageType);
        ParamsUtils.put(params, "group_id", messagePresenter.groupId);
        switch (messagePresenter.messageType) {
            case "1":
                ParamsUtils.put(params, "content", urls);
                break;
            case "2":
                ParamsUtils.put(params, "pics", urls);
                break;
            case "3":
                ParamsUtils.put(params, "file_url", urls);
                ParamsUtils.put(params, "file_name", FileUtil.getFileName(messagePresenter.filePath));
                ParamsUtils.put(params, "file_size", FileUtil.formatFileSize(FileUtil.getFileSize(messagePresenter
                        .filePath)));
                break;
            case "4":
                ParamsUtils.put(params, "file_url", urls);
                ParamsUtils.put(params, "file_name", FileUtil.getFileName(messagePresenter.filePath));
                ParamsUtils.put(params, "duration", messagePresenter.duration);
                break;
        }
        messagePresenter.submitMessage(params);
    }
}
