/*
 * Supplies CursorListLoader with the role-list request for RoleManageActivity. Before each request
 * it stores roleAdapter.c().b() in the activity's queryParams under min_id, then calls listRoles
 * with that shared map, which also holds the limit set by the activity.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class RoleListLoader extends CursorListLoader<RoleItem> {

    final RoleManageActivity activity;

    RoleListLoader(RoleManageActivity activity, c_2<RoleItem> adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<RoleItem>>> request() {
        // queryParams must already exist here; RoleManageActivity creates it before it constructs
        // this loader.
        ParamsUtils.put(activity.queryParams, "min_id", activity.roleAdapter.c().b());
        return ApiClient.getApiService().listRoles(activity.queryParams, ApiClient.getCacheControl());
    }
}
