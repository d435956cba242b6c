/*
 * Supplies the request for the paged group service list by overriding PageListLoader.request with
 * a listChatServices call.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;
import rx.Observable;

class GroupServiceDataSource extends PageListLoader {

    final GroupServiceActivity activity;

    GroupServiceDataSource(GroupServiceActivity activity, c_2 adapter, IRecyclerView mIRecyclerView, ProgressHelper progressHelper, Context context) {
        super(adapter, mIRecyclerView, progressHelper, context);
        this.activity=activity;
    }

    @Override
    protected Observable request() {
        // Two values come from the adapter's c() at call time, so each load uses the adapter's
        // current state. The fixed 10 and the serviceId go between them, and cache control is
        // added.
        return ApiClient.getApiService().listChatServices(activity.adapter.c().d(),activity.serviceId, 10, activity.adapter.c().a(), ApiClient.getCacheControl());
    }
}
