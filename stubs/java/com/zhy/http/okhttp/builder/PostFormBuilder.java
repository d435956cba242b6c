// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (MyOkHttpUtil).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A POST of a form; with files it is sent as multipart/form-data. */
public class PostFormBuilder {

    private String url;
    private Object tag;
    private final List<FilePart> parts = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** The tag OkHttpUtils.cancelTag cancels by. */
    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Adds file as form field name, sent under filename. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        parts.add(new FilePart(name, filename, file));
        return this;
    }

    /** Adds each file of files (file name → file) as form field key. */
    public PostFormBuilder files(String key, Map<String, File> files) {
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) addFile(key, e.getKey(), e.getValue());
        }
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (parts.isEmpty()) {
            body = new FormBody.Builder().build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (FilePart part : parts) {
                String type = URLConnection.guessContentTypeFromName(part.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(part.name, part.filename, RequestBody.create(mediaType, part.file));
            }
            body = multipart.build();
        }
        return new RequestCall(url, tag, body);
    }

    private static final class FilePart {
        final String name;
        final String filename;
        final File file;

        FilePart(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
