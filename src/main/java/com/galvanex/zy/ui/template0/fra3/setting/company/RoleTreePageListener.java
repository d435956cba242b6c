/*
 * Cursor-paged loader for CompanyDataActivity's role list. It gives the CursorListLoader base the
 * adapter, list view and progress helper, and supplies the request that base runs for this list.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.RoleTreeItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class RoleTreePageListener extends CursorListLoader<RoleTreeItem> {
    final CompanyDataActivity activity;

    RoleTreePageListener(CompanyDataActivity activity, c_2 roleAdapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(roleAdapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<RoleTreeItem>>> request() {
        // Before each request, min_id in the activity's shared params is overwritten with the
        // value from adapter.c().b(). Those params, which also hold limit and role_id, then go to
        // listRoleTree.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b());
        return ApiClient.getApiService().listRoleTree(activity.params, ApiClient.getCacheControl());
    }
}
