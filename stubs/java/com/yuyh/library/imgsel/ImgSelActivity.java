// Replacement for ImageSelector (com.yuyh.library.imgsel), which no registry here serves;
// written from the app's calls (AppUtil, and the onActivityResult of the screens that pick
// pictures, which read the "result" list).
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picture picker (ACTION_GET_CONTENT, or ACTION_PICK where nothing answers
 * that), several pictures at once when the config is multiSelect, and answers its caller with
 * RESULT_OK and the string list "result": the paths of copies of the picked pictures in the
 * app's cache (at most maxNum of them; with needCrop, one picture cut to the crop's ratio from
 * its middle and scaled to its size). A pick that is cancelled or gives nothing answers
 * RESULT_CANCELED. It draws nothing itself: declare it with a translucent theme.
 */
public class ImgSelActivity extends Activity {

    private static final String INTENT_RESULT = "result";
    private static final int REQUEST_PICK = 1;

    private static final String MULTI = "imgsel.multi";
    private static final String MAX = "imgsel.max";
    private static final String CROP = "imgsel.crop";
    private static final String CROP_SIZE = "imgsel.cropSize";

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        Intent intent = new Intent(activity, ImgSelActivity.class)
                .putExtra(MULTI, config.multiSelect && !config.needCrop)
                .putExtra(MAX, config.maxNum)
                .putExtra(CROP, config.needCrop)
                .putExtra(CROP_SIZE, new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY});
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        boolean multi = getIntent().getBooleanExtra(MULTI, false);
        Intent get = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        try {
            startActivityForResult(get, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                deliver(new ArrayList<>());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getBooleanExtra(MULTI, false) ? getIntent().getIntExtra(MAX, 9) : 1;
        while (uris.size() > Math.max(1, max)) {
            uris.remove(uris.size() - 1);
        }
        boolean crop = getIntent().getBooleanExtra(CROP, false);
        int[] cropSize = getIntent().getIntArrayExtra(CROP_SIZE);
        // Copying reads the picked files, so it runs off the main thread.
        new Thread(() -> {
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++) {
                try {
                    paths.add(crop ? cropped(uris.get(i), cropSize) : copied(uris.get(i), i));
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(() -> deliver(paths));
        }).start();
    }

    private void deliver(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        }
        finish();
    }

    private String copied(Uri uri, int index) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (ext == null) {
            String name = String.valueOf(uri.getLastPathSegment());
            ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        }
        File file = newFile(index, ext);
        try (InputStream in = open(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /** size: aspectX, aspectY, outputX, outputY. */
    private String cropped(Uri uri, int[] size) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size[2]
                && options.outHeight / (options.inSampleSize * 2) >= size[3]) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = open(uri)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("not a picture: " + uri);
        }
        int w = source.getWidth();
        int h = w * size[1] / size[0];
        if (h > source.getHeight()) {
            h = source.getHeight();
            w = h * size[0] / size[1];
        }
        // This stub always cuts the largest aspectX:aspectY region from the centre of the picture,
        // and the user has no say in it, whereas ImageSelector hands the picture to a crop screen
        // where the user picks the region.
        Bitmap middle = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        Bitmap scaled = Bitmap.createScaledBitmap(middle, size[2], size[3], true);
        File file = newFile(0, "jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        return in;
    }

    private File newFile(int index, String ext) throws IOException {
        File dir = new File(getCacheDir(), "imgsel");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + ext);
    }
}
