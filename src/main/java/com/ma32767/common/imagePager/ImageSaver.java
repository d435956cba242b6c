/*
 * Writes images into a fixed folder on external storage, tells the media scanner about each new
 * file, and reports the result with a toast. Bitmaps taken from an ImageView are compressed to
 * JPEG, while GIFs are copied from a file Glide has already downloaded. Each file is named from
 * the current timestamp plus its extension. The folder path is worked out once and cached for the
 * life of the process.
 */
package com.ma32767.common.imagePager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 从glide文件缓存目录复制图片
 */
public class ImageSaver {

    public static final String FOLDER_NAME = "atyou";

    /**
     * Null until the first getSaveDir call, then fixed, so the path is not recomputed if storage
     * changes.
     */
    private static String saveDirCache;

    /**
     * 获得保存图片的文件路径(外部存储卡)
     */
    public static String getSaveDir(Context context) {
        ensureSaveDir(context);
        return saveDirCache;
    }

    private static void ensureSaveDir(Context context) {
        if (saveDirCache == null) {
            saveDirCache = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FOLDER_NAME;
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap 需要保存的bitmap
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        File file = createSaveFile(getSaveDir(context), ".jpg");
        FileOutputStream fileOS;
        try {
            fileOS = new FileOutputStream(file);
            // Quality 100 keeps the most detail. The result comes from compress, and any
            // IOException gives false.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOS);
            fileOS.flush();
            fileOS.close();
            //通知系统图库图片保存完毕
            notifyMediaScanner(context, file);
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void notifyMediaScanner(Context context, File file) {
        // Broadcasts a scan request for the file's URI so the gallery lists the new image.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }

    public static void saveAndToast(Context context, Bitmap bitmap) {
        if (saveBitmap(context, bitmap)) {
            ToastUitl.showShort(context.getString(R.string.picture_have_save_in)
                    + context.getString(R.string.double_quote) + FOLDER_NAME
                    + context.getString(R.string.double_quote) + context.getString(R.string.folder));
        } else {
            ToastUitl.showShort(R.string.save_picture_failed);
        }
    }

    private static File createSaveFile(String saveDir, String suffix) {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            // Creates the folder and any missing parents on the first save.
            dir.mkdirs();
        }
        // A save at timestamp T with suffix .jpg is named T.jpg inside the folder.
        String fileName = TimeUtil.getCurrentTimestamp() + suffix;
        return new File(dir, fileName);
    }

    public static void saveImageView(Context context, ImageView imageView) {
        // The drawing cache is on only long enough to grab the view's current rendering as a
        // bitmap.
        imageView.setDrawingCacheEnabled(true);
        saveAndToast(context, imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
    }

    public static void saveGif(Context context, File file) {
        File saveFile = createSaveFile(getSaveDir(context), ".gif");
        // The media scan and the success toast follow only a successful copy.
        if (FileUtil.copyFile(file.getAbsolutePath(), saveFile.getAbsolutePath())) {
            notifyMediaScanner(context, saveFile);
            ToastUitl.showShort(context.getString(R.string.picture_have_save_in)
                    + context.getString(R.string.double_quote) + FOLDER_NAME
                    + context.getString(R.string.double_quote) + context.getString(R.string.folder));
        } else {
            ToastUitl.showShort(R.string.save_picture_failed);
        }
    }
}
