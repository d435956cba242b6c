/*
 * Converts a content or file Uri into a filesystem path by asking content providers for their
 * "_data" column. getPath returns a file Uri's path directly; above API 19 it goes through
 * getPathFromUri, which recognizes the external storage, downloads and media document providers
 * and maps their document ids to a path or a query, and on older levels it queries the Uri itself.
 * A branch that finds no path returns null.
 */
package com.galvanex.zy.helper;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathUtil {

    /**
     * Created with the application context of the first caller; later calls ignore their context
     * argument.
     */
    private static UriPathUtil instance;
    private Context              appContext;

    private UriPathUtil(Context context) {
        this.appContext = context;
    }

    public static UriPathUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UriPathUtil(context.getApplicationContext());
        }
        return instance;
    }

    private String queryDataPath(Uri uri) {
        String result                         = null;
        String[] filePathColumn = {"_data"};
        Cursor cursor                         = appContext.getContentResolver().query(uri, filePathColumn, null, null, null);
        // Gives null when the provider returns no cursor or no rows.
        if (cursor != null && cursor.moveToFirst()) {
            result = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            cursor.close();
        }
        return result;
    }

    private boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public String getPath(Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            // API 19 itself takes the queryDataPath branch, since the check is strictly greater
            // than 19.
            return Build.VERSION.SDK_INT > 19 ? this.getPathFromUri(appContext, uri) : this.queryDataPath(uri);
        }
    }

    @SuppressLint({"NewApi"})
    private String getPathFromUri(Context context, Uri uri) {
        String uriPath = null;
        boolean isKitKat                 = Build.VERSION.SDK_INT >= 19;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // Document ids look like "primary:DCIM/a.jpg"; only the primary volume is mapped,
                // giving the external storage directory plus "/DCIM/a.jpg", and other volumes
                // return null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    uriPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return uriPath;
            } else if (isDownloadsDocument(uri)) {
                String id                    = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the path after its four-character prefix, e.g.
                // "raw:/storage/x.pdf" gives "/storage/x.pdf"; any other id is read as a numeric
                // row id.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                Uri contentUri  = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                String selection     = null;
                String[] selectionArgs    = null;
                return getDataColumn(context, contentUri, selection, selectionArgs);
            } else if (isMediaDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type                       = split[0];
                Uri contentUri  = null;
                // The part before ":" picks the media table and the part after is its _id, so
                // "image:42" queries the images table for row 42.
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                }
                String selection    = "_id=?";
                String[] selectionArgs  = new String[]{split[1]};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content Uri that is not a document is queried for "_data" as it stands.
            String selection     = null;
            String[] selectionArgs    = null;
            return getDataColumn(context, uri, selection, selectionArgs);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            uri.getPath();
        }
        return null;
    }

    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor                         = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; the finally block closes the cursor on both the return
            // path and the no-row path.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow("_data");
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
