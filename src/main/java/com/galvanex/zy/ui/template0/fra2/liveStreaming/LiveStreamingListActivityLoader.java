/*
 * Builds each page request for the cursor-paged list of LiveStreamingListActivity. Before every
 * call it writes the adapter's current minimum id into the activity's shared params map under
 * min_id, then requests live streams with that map. The adapter's page info holds the paging
 * position, and this loader reads it.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class LiveStreamingListActivityLoader extends CursorListLoader<LiveStreamingItem> {

    final LiveStreamingListActivity activity;

    /**
     * The short CursorListLoader constructor is used, so load count, refresh and last-page
     * behaviour are the base defaults.
     */
    LiveStreamingListActivityLoader(LiveStreamingListActivity liveStreamingListActivity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context mContext) {
        super(adapter, irv, progressHelper, mContext);
        this.activity = liveStreamingListActivity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> request() {
        // The map is changed in place. min_id stays in activity.params between requests and is
        // overwritten on each one with the latest cursor.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.getPageInfo().getMinId());
        return ApiClient.getApiService().listLiveStreams(activity.params, ApiClient.getCacheControl());
    }
}
