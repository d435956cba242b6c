/*
 * Supplies the page request for a cursor-paged live-stream list shown on LiveStreamingActivity.
 * CursorListLoader calls request(), and the observable it returns fetches LiveStreamingItem
 * entries using the activity's liveParams map. The map is read fresh on each request, so the
 * activity must fill it before a load starts.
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
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class LiveStreamingActivityListLoader extends CursorListLoader<LiveStreamingItem> {

    final LiveStreamingActivity activity;

    /**
     * The adapter, list view, progress helper, context, load count and both flags go to
     * CursorListLoader unchanged. This class only keeps the activity.
     */
    LiveStreamingActivityListLoader(LiveStreamingActivity liveStreamingActivity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context mContext, int loadTimes, boolean refresh, boolean isGetLastPage) {
        super(adapter, irv, progressHelper, mContext, loadTimes, refresh, isGetLastPage);
        this.activity = liveStreamingActivity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> request() {
        // The ApiClient cache-control value is sent with every call, together with the activity's
        // parameters.
        return ApiClient.getApiService().listLiveStreams(activity.liveParams, ApiClient.getCacheControl());
    }
}
