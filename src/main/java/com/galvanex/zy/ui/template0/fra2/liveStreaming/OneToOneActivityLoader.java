/*
 * Builds each page request for the cursor-paged list of OneToOneActivity. Before every call it
 * stores the adapter's current minimum id in the activity's params map under min_id, then fetches
 * live streams with that map.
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

class OneToOneActivityLoader extends CursorListLoader<LiveStreamingItem> {

    final OneToOneActivity activity;

    /**
     * Uses the short CursorListLoader constructor, so paging options keep their base defaults.
     */
    OneToOneActivityLoader(OneToOneActivity oneToOneActivity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context mContext) {
        super(adapter, irv, progressHelper, mContext);
        this.activity = oneToOneActivity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> request() {
        // The map is changed in place, so min_id stays in activity.params between requests and is
        // replaced on each load.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.getPageInfo().getMinId());
        return ApiClient.getApiService().listLiveStreams(activity.params, ApiClient.getCacheControl());
    }
}
