// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (the type GetBuilder/PostFormBuilder.build() returns).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** A built request; execute sends it. */
public class RequestCall {

    /** No caller sets a request id; callbacks always get 0. */
    private static final int ID = 0;

    private final String url;
    private final Object tag;
    private final RequestBody body;

    public RequestCall(String url, Object tag, RequestBody body) {
        this.url = url;
        this.tag = tag;
        this.body = body;
    }

    /**
     * Sends the request on OkHttp's threads. On the main thread the callback gets onBefore, then
     * inProgress while a body is uploaded (or a file downloaded), then onResponse with what
     * parseNetworkResponse made of a 2xx response, or onError (failure, cancel, other status).
     */
    public <T> void execute(final Callback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (body != null) builder.post(new ProgressBody(body, callback));
        final Request request = builder.build();
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.runOnMainThread(() -> callback.onBefore(request, ID));
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                utils.runOnMainThread(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (call.isCanceled()) throw new IOException("Canceled");
                    if (!r.isSuccessful()) throw new IOException("request failed, response's code is: " + r.code());
                    T result = callback.parseNetworkResponse(r, ID);
                    utils.runOnMainThread(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    utils.runOnMainThread(() -> callback.onError(call, e, ID));
                }
            }
        });
    }

    /** Passes the upload's progress (0..1) to the callback's inProgress at each whole percent. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final Callback<?> callback;

        ProgressBody(RequestBody body, Callback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int percent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total <= 0) return;
                    int p = (int) (written * 100 / total);
                    // Progress is posted only when the whole percent changes, whereas OkHttpUtils
                    // reports every write.
                    if (p != percent) {
                        percent = p;
                        float progress = written * 1f / total;
                        OkHttpUtils.getInstance().runOnMainThread(() -> callback.inProgress(progress, total, ID));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
