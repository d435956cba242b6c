// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (MyOkHttpUtil, SkinManagerOnline). It hands the work to OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Builds requests (get(), post()) that run on one OkHttpClient and call their callbacks on the
 * main thread.
 */
public class OkHttpUtils {

    private static OkHttpUtils instance;

    private volatile OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    /** Makes client the one every later request runs on; null means a default client. */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        OkHttpClient c = client != null ? client : new OkHttpClient();
        // A later call replaces the client here, whereas OkHttpUtils keeps the client its first
        // instance was made with.
        if (instance == null) instance = new OkHttpUtils(c);
        else instance.client = c;
        return instance;
    }

    public static synchronized OkHttpUtils getInstance() {
        return instance != null ? instance : initClient(null);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Cancels every queued or running request whose tag equals tag; their callbacks get onError. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        Dispatcher dispatcher = client.dispatcher();
        List<Call> calls = new ArrayList<>(dispatcher.queuedCalls());
        calls.addAll(dispatcher.runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Runs r on the main thread: now if already there, else posted. */
    public void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }
}
