// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (MyOkHttpUtil, SkinManagerOnline).
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the response body as destFileDir/destFileName (the directory is made if missing) and
 * reports the download's progress to inProgress at each whole percent.
 */
public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        File file = new File(dir, destFileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long sum = 0;
            int percent = -1;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                sum += n;
                // Progress is posted only when the whole percent changes, whereas OkHttpUtils'
                // FileCallBack posts after every read.
                if (total > 0 && (int) (sum * 100 / total) != percent) {
                    percent = (int) (sum * 100 / total);
                    final float progress = sum * 1f / total;
                    OkHttpUtils.getInstance().runOnMainThread(() -> inProgress(progress, total, id));
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
