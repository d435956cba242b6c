// Replacement for ImageSelector (com.yuyh.library.imgsel), which no registry here serves;
// written from the app's calls (MessageAdapter, CollectionAdapter, FileDownloadCallback2).
package com.yuyh.library.imgsel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.yuyh.library.imgsel.R;

import java.io.File;
import java.util.Locale;

public class OpenFileUtil {

    /**
     * Opens the file in an app that views its type (ACTION_VIEW, the type taken from the file's
     * extension). The file goes out as a content: URI of OpenFileProvider where the manifest
     * declares it (Android 7 and later refuse file: URIs to other apps), else as a file: URI.
     * Where no app takes it, a toast says so.
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        String authority = OpenFileProvider.authority(context);
        Uri uri = context.getPackageManager().resolveContentProvider(authority, 0) != null
                ? new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build()
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType(file.getName()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, R.string.imgsel_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
