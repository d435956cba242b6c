// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (StringCallback and FileCallBack subclasses in MyOkHttpUtil).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What a request reports; every method but parseNetworkResponse is called on the main thread.
 * id is the request's id (always 0 here).
 */
public abstract class Callback<T> {

    /** Before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** progress from 0 to 1 of total bytes (upload, or download for FileCallBack). */
    public void inProgress(float progress, long total, int id) {
    }

    /** Turns a successful response into the result; runs on an OkHttp thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** The request failed, was cancelled (call.isCanceled()), or got a non-2xx status. */
    public abstract void onError(Call call, Exception e, int id);

    /**
     * OkHttpUtils' Callback also has onAfter; this one has none.
     */
    public abstract void onResponse(T response, int id);
}
