/*
 * Builds each page request for the one-to-one chat list loaded by CursorListLoader. Every request
 * call writes a min_id value, taken from the fragment's adapter, into the fragment's own params
 * map, then calls listLiveChats with the whole map and the client cache control.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class OneToOneListLoader extends CursorListLoader {
    final OneToOneFragment fragment;

    OneToOneListLoader(OneToOneFragment fragment, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.fragment = fragment;
    }

    @Override
    protected Observable request() {
        // The map belongs to the fragment, so the min_id written here stays in it for later
        // requests and for any other code that reads params.
        ParamsUtils.put(this.fragment.params, "min_id", this.fragment.adapter.c().b());
        return ApiClient.getApiService().listLiveChats(this.fragment.params, ApiClient.getCacheControl());
    }
}
