/*
 * Supplies the page request for a second cursor-paged list on LiveStreamingActivity. It calls the
 * same listLiveStreams endpoint as LiveStreamingActivityListLoader, but uses the activity's
 * oneToOneParams map. CursorListLoader calls request() for each load, and the map is read at that
 * moment, so it must be filled before loading begins.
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

class LiveStreamingActivitySecondLoader extends CursorListLoader<LiveStreamingItem> {

    final LiveStreamingActivity activity;

    /**
     * Every constructor argument except the activity goes to CursorListLoader as given.
     */
    LiveStreamingActivitySecondLoader(LiveStreamingActivity liveStreamingActivity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context mContext, int loadTimes, boolean refresh, boolean isGetLastPage) {
        super(adapter, irv, progressHelper, mContext, loadTimes, refresh, isGetLastPage);
        this.activity = liveStreamingActivity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> request() {
        // The two list loaders on this screen differ only in which parameter map of the activity
        // is sent here.
        return ApiClient.getApiService().listLiveStreams(activity.oneToOneParams, ApiClient.getCacheControl());
    }

}
