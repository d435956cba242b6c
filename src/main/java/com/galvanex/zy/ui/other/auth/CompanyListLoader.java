/*
 * Supplies the network request for SelectCompanyActivity's paged company list: the PageListLoader
 * base calls request() for refreshes and load-more, and each call issues listCompanies with the
 * shared params map and ApiClient's cache-control value.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

/**
 * Pages the company list. Each request sends the keyword and the page number taken from the
 * adapter's current state.
 */
class CompanyListLoader extends PageListLoader {
    final SelectCompanyActivity activity;
    CompanyListLoader(SelectCompanyActivity activity, c_2 adapter, IRecyclerView irv,
                              ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Writes into the activity's own params map in place, so the "limit" entry put there by
        // the activity rides along on every page, and sk and page are overwritten on each call.
        ParamsUtils.put(activity.params, "sk", activity.adapter.c().d());
        ParamsUtils.put(activity.params, "page", activity.adapter.c().a());
        return ApiClient.getApiService().listCompanies(activity.params, ApiClient.getCacheControl());
    }
}
