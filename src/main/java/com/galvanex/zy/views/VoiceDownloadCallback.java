package com.galvanex.zy.views;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;

import java.io.File;

/**
 * 语音下载完成：临时文件改为正式文件名后播放；下载失败则停止该条的播放状态
 */
class VoiceDownloadCallback extends MyOkHttpUtil.SuccessCallback {

    final VoiceView voiceView;
    final String dirPath;
    final String tempName;
    final String filePath;
    /**
     * The list position the download was started for.
     */
    final int position;

    VoiceDownloadCallback(VoiceView voiceView, String dirPath, String tempName, String filePath, int position) {
        this.voiceView = voiceView;
        this.dirPath = dirPath;
        this.tempName = tempName;
        this.filePath = filePath;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // The rename comes before the position check, so the finished file is kept for a later tap
        // even when it does not play now.
        FileUtil.reNamePath(dirPath + File.separator + tempName, filePath);
        // Another item may have been started or this one stopped while downloading; only the
        // item that is still wanted plays.
        if (VoiceView.playingIndex == position) {
            voiceView.playLocalFile(filePath);
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // 下载失败：没有网络时会先以 null 回调一次，只处理一次
        if (VoiceView.playingIndex == position) {
            // Reset only while this download's position is still the playing one, so a newer
            // item's state is left alone.
            VoiceView.resetPlayingIndex();
            if (voiceView.callBack != null) {
                voiceView.callBack.onPlayStateChanged(false, position);
            }
        }
    }
}
