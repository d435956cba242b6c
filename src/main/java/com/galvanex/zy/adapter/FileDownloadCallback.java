package com.galvanex.zy.adapter;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;

/**
 * After a chat file has downloaded under its temporary name, moves it to filePath and opens it
 * from there.
 */
class FileDownloadCallback extends MyOkHttpUtil.SuccessCallback {

    final MessageAdapter owner;
    final String dirPath;
    final String fileName;
    final String filePath;

    /**
     * fileName is the temporary name inside dirPath; filePath is the final full path the file is
     * moved to.
     */
    FileDownloadCallback(MessageAdapter owner, String dirPath, String fileName, String filePath) {
        this.owner = owner;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(String response) {
        // The ".temp" name keeps a broken download from being taken for the file next time.
        FileUtil.reNamePath(dirPath + File.separator + fileName, filePath);
        // The file is opened from filePath, where it now lives, not from the temporary name.
        OpenFileUtil.openFile(owner.a, filePath);
    }
}
