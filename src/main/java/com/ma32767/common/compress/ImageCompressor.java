/*
 * Shrinks a list of images lazily inside an RxJava Observable. On subscription it makes a compress
 * folder under CacheHelper's path and runs compressFile on each path in turn, collecting either a
 * new file path or the original. compressFile reads bounds only, skips undecodable, GIF and small
 * images, decodes with a power-of-two sample size, then scales and rotates in one matrix pass and
 * writes a JPEG. readDegree turns the EXIF orientation tag into the rotation for that pass.
 */
package com.ma32767.common.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.ma32767.common.cache.CacheHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 图片压缩：ImageCompressor.with(context).compress(paths)
 * 长边缩到 {@link #MAX_SIDE} 以内、按 {@link #QUALITY} 存为 JPEG，放在应用缓存目录的 compress 下。
 * 小图、GIF 和无法解码的文件原样返回。
 */
public class ImageCompressor {

    private static final String DIR_NAME = "compress";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    // 小于 100K 且尺寸不超限的图片不压缩
    private static final long IGNORE_SIZE = 100 * 1024;

    private final Context context;

    private ImageCompressor(Context context) {
        // The application context is kept, so an instance never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    /**
     * 订阅时才压缩，在订阅线程执行；结果与 paths 一一对应、顺序相同
     */
    public Observable<List<String>> compress(final List<String> paths) {
        // fromCallable defers all file work until subscribe and runs it on whatever scheduler the
        // caller subscribes on.
        return Observable.fromCallable(() -> {
            File dir = new File(CacheHelper.with(context).getPath(), DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            List<String> result = new ArrayList<>();
            // The index goes into the output file name, so images written in the same millisecond
            // get different names.
            for (int i = 0; i < paths.size(); i++) {
                result.add(compressFile(paths.get(i), dir, i));
            }
            return result;
        });
    }

    private String compressFile(String path, File dir, int index) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only width, height and mime type are read and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A file that is not a decodable image reports sizes of -1 and is returned unchanged.
        if (width <= 0 || height <= 0 || "image/gif".equals(options.outMimeType)) {
            return path;
        }
        int longSide = Math.max(width, height);
        // Skipping needs both conditions: a 90K file 2000 px long is still scaled, and a 300K file
        // 1000 px long is still re-encoded.
        if (source.length() <= IGNORE_SIZE && longSide <= MAX_SIDE) {
            return path;
        }

        // 先按 2 的幂采样，再精确缩放
        int sampleSize = 1;
        // Doubles only while the next halving still leaves at least MAX_SIDE, e.g. a 5000 px side:
        // 5000/2 = 2500 ≥ 1280 gives 2, then 5000/4 = 1250 stops, so the decode is about 2500 px.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        int decodedLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLongSide > MAX_SIDE) {
            // Continuing the example, 1280 / 2500 = 0.512 brings the long side down to 1280.
            float scale = (float) MAX_SIDE / decodedLongSide;
            matrix.postScale(scale, scale);
        }
        // JPEG 重新编码会丢掉 EXIF，所以先按方向旋转
        int degree = readDegree(path);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // An identity matrix means no scaling and no rotation, so the decoded bitmap is written as
        // it is.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same bitmap, which must not be recycled before it is
            // written.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            // Returned only after the JPEG was written; the finally still recycles the bitmap.
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure falls back to the original path, so the result list keeps its length
            // and order.
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Mirrored and transposed orientations fall to the default case and get no rotation.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
