/*
 * Cursor-paged loader for the service list. Each request writes the current cursor into the
 * activity's shared params map, then fetches the next page of services with the app's
 * cache-control setting.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class ServiceListDataLoader extends CursorListLoader {

    final ServiceListActivity activity;

    ServiceListDataLoader(ServiceListActivity activity, c_2 adapter, IRecyclerView iRV, ProgressHelper progressHelper, Context context) {
        super(adapter, iRV, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // The min_id value is read from the adapter through c().b() on every request. Because
        // params belongs to the activity, whatever this put leaves in it is shared with other
        // requests built from that map.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b());
        return ApiClient.getApiService().listServices(activity.params, ApiClient.getCacheControl());
    }
}
