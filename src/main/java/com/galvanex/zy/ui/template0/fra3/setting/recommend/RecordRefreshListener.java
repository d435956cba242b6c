/*
 * Supplies CursorListLoader with the record request for RecommendRecordActivity, which installs
 * this object as both the refresh and the load-more listener and calls refresh once at start.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

/*
 * 监听列表刷新
 * */
class RecordRefreshListener extends CursorListLoader {

    final RecommendRecordActivity activity;

    RecordRefreshListener(RecommendRecordActivity activity, c_2 adapter, IRecyclerView irv,
                          ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }


    @Override
    protected Observable request() {
        // Before each request, min_id in the activity's shared params is overwritten with whatever
        // the adapter's c().b() chain returns at that moment, so limit and uid from preInit travel
        // with it.
        ParamsUtils.put(activity.params, "min_id", activity.recordAdapter.c().b());
        return ApiClient.getApiService()
                .listPromoRecords(activity.params, ApiClient.getCacheControl());
    }
}
