/*
 * Paging loader for the organization list: PageListLoader handles refresh and load-more for the
 * adapter and recycler, and request supplies each page's Observable.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class OrgPagingLoader extends PageListLoader {
    final OrganizationActivity activity;

    OrgPagingLoader(OrganizationActivity activity,
                    c_2 adapter,
                    IRecyclerView irv,
                    ProgressHelper progressHelper,
                    Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Passes the fixed first argument "2", the value 10, and two values read from the
        // adapter's c() object through d() and a(), along with the default cache control.
        return ApiClient.getApiService().listConversationsByType("2",
                activity.adapter.c().d(), 10,
                activity.adapter.c().a(),
                ApiClient.getCacheControl());
    }
}
