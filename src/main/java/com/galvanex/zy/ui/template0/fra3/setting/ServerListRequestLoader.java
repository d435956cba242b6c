/*
 * Supplies the server-list request for CutOnlineHostActivity, passing the adapter, list view and
 * progressHelper on to CursorListLoader. This subclass only builds the listServers call. It reads
 * activity.params on every call, so any change to that map before a request goes out with it.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.ServerItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class ServerListRequestLoader extends CursorListLoader<ServerItem> {
    final CutOnlineHostActivity activity;

    ServerListRequestLoader(CutOnlineHostActivity activity, c_2<ServerItem> adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context, int resultLimit, boolean logErr, boolean isReallyUpdateUI) {
        super(adapter, irv, progressHelper, context, resultLimit, logErr, isReallyUpdateUI);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<ServerItem>>> request() {
        // The cache-control value from ApiClient is sent along with the query parameters.
        return ApiClient.getApiService().listServers(activity.params, ApiClient.getCacheControl());
    }
}
