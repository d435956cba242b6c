/*
 * Supplies the request that the user list screen's CursorListLoader runs for refresh, load-more
 * and search, using the screen's shared query map.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.UserItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class UserListLoader extends CursorListLoader<UserItem> {

    final UserManageActivity activity;

    UserListLoader(UserManageActivity activity, c_2<UserItem> adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<UserItem>>> request() {
        // Before each request, the adapter's c() values are written into min_id and sk. The shared
        // queryParams, which already holds limit and sid, then carries them to listUsers.
        ParamsUtils.put(activity.queryParams, "min_id", activity.adapter.c().b());
        ParamsUtils.put(activity.queryParams, "sk", activity.adapter.c().d());
        return ApiClient.getApiService().listUsers(activity.queryParams,ApiClient.getCacheControl());
    }
}
