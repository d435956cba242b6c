/*
 * Supplies page requests for the skills list on OneToOneDetailActivity. CursorListLoader calls
 * request(), which fetches LiveSkillItem entries for the activity's userId. Unlike the live-stream
 * loaders, it sends no parameter map and no min_id.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class OneToOneDetailSkillLoader extends CursorListLoader<LiveSkillItem> {

    final OneToOneDetailActivity activity;

    /**
     * All arguments except the activity are passed on to CursorListLoader as given.
     */
    OneToOneDetailSkillLoader(OneToOneDetailActivity oneToOneDetailActivity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context mContext, int loadTimes, boolean refresh, boolean isGetLastPage) {
        super(adapter, irv, progressHelper, mContext, loadTimes, refresh, isGetLastPage);
        this.activity = oneToOneDetailActivity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveSkillItem>>> request() {
        // userId is read when the call is made, so it must be set before the first load.
        return ApiClient.getApiService().listLiveSkills(activity.userId, ApiClient.getCacheControl());
    }
}
