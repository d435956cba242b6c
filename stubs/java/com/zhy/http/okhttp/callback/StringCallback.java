// Replacement for the OkHttpUtils library (com.zhy.http.okhttp), which no registry here serves;
// written from the app's calls (MyOkHttpUtil).
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Gets the response body as a string. */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
