/*
 * Builds the request for AllFragment's cursor-paged course list. Before each fetch it writes a
 * min_id cursor, taken from the fragment's adapter, into the fragment's params map. It then asks
 * the API service for courses with that map and the client's cache control.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class AllFragmentRequestListener extends CursorListLoader {
    final AllFragment fragment;

    AllFragmentRequestListener(AllFragment fragment, c_2 adapter, IRecyclerView recyclerView, ProgressHelper progressHelper, Context context) {
        super(adapter, recyclerView, progressHelper, context);
        this.fragment = fragment;
    }

    @Override
    protected Observable request() {
        // The cursor goes into fragment.params, the same map sent below, so it travels with any
        // other extension params the fragment has put there.
        ParamsUtils.put(fragment.params, "min_id", fragment.adapter.c().b());
        return ApiClient.getApiService().listCourses(((PagedListFragment) fragment).params, ApiClient.getCacheControl());
    }
}
