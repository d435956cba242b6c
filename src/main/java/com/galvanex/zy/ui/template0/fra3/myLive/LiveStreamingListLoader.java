/*
 * Cursor-paged loader for LiveStreamingFragment. Each request writes the paging cursor into the
 * fragment's params map and fetches the live chat list through the API service. The base
 * CursorListLoader drives requests into the adapter and recycler view.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class LiveStreamingListLoader extends CursorListLoader {

  final LiveStreamingFragment fragment;

  LiveStreamingListLoader(LiveStreamingFragment fragment, c_2 adapter, IRecyclerView irv,
                          ProgressHelper progressHelper, Context context) {
    super(adapter, irv, progressHelper,context);
    this.fragment = fragment;
  }

  @Override
  protected Observable request() {
    // min_id is taken from adapter.c().b() and rewritten on every request, so each call sends the
    // current cursor along with any other entries in the fragment's map.
    ParamsUtils.put(fragment.params, "min_id", fragment.adapter.c().b());
    // The ApiClient cache-control value is sent with every page request.
    return ApiClient.getApiService().listLiveChats(fragment.params, ApiClient.getCacheControl());
  }
}
