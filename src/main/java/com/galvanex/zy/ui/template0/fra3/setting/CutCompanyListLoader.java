/*
 * Feeds the company list to CursorListLoader. The base class handles the adapter, recycler view,
 * progress and paging, and this subclass only builds the request that lists the current user's
 * companies.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.CompanyUserItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class CutCompanyListLoader extends CursorListLoader<CompanyUserItem> {
	final CutCompanyActivity activity;

	CutCompanyListLoader(CutCompanyActivity target, c_2 adapter, IRecyclerView recyclerView, ProgressHelper progressHelper, Context context, int pageSize, boolean showPageNum, boolean autoScrollTop) {
        super(adapter, recyclerView, progressHelper, context, pageSize, showPageNum, autoScrollTop);
        activity = target;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<CompanyUserItem>>> request() {
        // The user id is read from UserSession's cache each time a request is built, so a cached
        // session must exist before the list loads.
        return ApiClient.getApiService().listCompanyUsers(UserSession.getCache().getUserId(),
                ApiClient.getCacheControl());
    }
}
