/*
 * Supplies the paged school list for the selection screen; PageListLoader gets the adapter,
 * recycler view, progress helper and context, and this subclass only builds the request.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class SchoolListLoader extends PageListLoader {

    final SelectSchoolActivity activity;

    SchoolListLoader(SelectSchoolActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter,
                     IRecyclerView iRecyclerView, ProgressHelper progressHelper,
                     Context context) {
        super(adapter, iRecyclerView, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Calls listSchoolsByState with the values of d() and a() read from adapter.c() on each
        // request, the literals 1 and 10, and the client's cache control.
        return ApiClient.getApiService().listSchoolsByState(activity.adapter.c().d(), 1, 10,
                activity.adapter.c().a(), ApiClient.getCacheControl());
    }
}
