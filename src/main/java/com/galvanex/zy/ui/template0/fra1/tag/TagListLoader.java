/*
 * Pages through the card-type tag list ten at a time. Each request writes its parameters into
 * TagActivity's params map, which is shared and persists between requests. The request is then
 * sent with the client's cache control.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class TagListLoader extends CursorListLoader {
    final TagActivity activity;

    TagListLoader(TagActivity activity, c_2 adapter, IRecyclerView recyclerView, ProgressHelper progressHelper, Context context) {
        super(adapter, recyclerView, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Every request sets these keys again, overwriting the values left from the previous call.
        ParamsUtils.put(this.activity.params, "type", "card");
        ParamsUtils.put(this.activity.params, "limit", "10");
        TagActivity tagActivity = this.activity;
        // min_id stays null unless the adapter's c().b() has a value. In that case the value is
        // turned into a string by concatenating it with "".
        String minId = null;
        if (tagActivity.adapter.c().b() != null) {
            minId = "" + this.activity.adapter.c().b();
        }
        // Put every time, even as null, so a value from an earlier page is replaced rather than
        // kept.
        ParamsUtils.put(tagActivity.params, "min_id", minId);
        return ApiClient.getApiService().listTags(this.activity.params, ApiClient.getCacheControl());
    }
}
