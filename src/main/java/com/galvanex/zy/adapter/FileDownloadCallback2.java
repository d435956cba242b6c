/*
 * After a successful download, it hands the path built from dirPath and fileName to
 * FileUtil.reNamePath together with filePath, then opens filePath through OpenFileUtil.
 */
package com.galvanex.zy.adapter;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;

class FileDownloadCallback2 extends MyOkHttpUtil.SuccessCallback {

    final CollectionAdapter owner;
    final String dirPath;
    final String fileName;
    final String filePath;

    FileDownloadCallback2(CollectionAdapter owner, String dirPath, String fileName, String filePath) {
        this.owner = owner;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(String response) {
        // This step must run before openFile, which is given filePath rather than the path under
        // dirPath.
        FileUtil.reNamePath(dirPath + File.separator + fileName, filePath);
        OpenFileUtil.openFile(owner.a, filePath);
    }
}
