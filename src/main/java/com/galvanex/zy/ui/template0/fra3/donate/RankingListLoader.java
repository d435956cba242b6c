/*
 * Supplies the request that PageListLoader uses to load the school ranking list, built from the
 * ranking activity's adapter.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class RankingListLoader extends PageListLoader {

    private final SchoolDonateRankingActivity activity;

    RankingListLoader(SchoolDonateRankingActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 _adapter, IRecyclerView _irv, ProgressHelper _progressHelper, Context context) {
        super(_adapter, _irv, _progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Calls listSchools with a value read from the adapter's c() object, a fixed 10, another
        // value from the same object, and the cache-control setting.
        return ApiClient.getApiService().listSchools(activity.adapter.c().d(), 10, activity.adapter.c().a(), ApiClient.getCacheControl());
    }
}
