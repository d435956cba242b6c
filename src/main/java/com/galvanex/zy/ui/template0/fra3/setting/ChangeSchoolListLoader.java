/*
 * Feeds the change-school list to CursorListLoader. The base class gets the adapter, recycler
 * view, progress helper, page size and display flags, and this subclass only supplies the request.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class ChangeSchoolListLoader extends CursorListLoader<StudentBelongSchoolItem> {
	final ChangeSchoolActivity activity;

	ChangeSchoolListLoader(ChangeSchoolActivity target, c_2 adapter, IRecyclerView recyclerView, ProgressHelper progressHelper, Context context, int pageSize, boolean showPageNum, boolean autoScrollTop) {
        super(adapter, recyclerView, progressHelper, context, pageSize, showPageNum, autoScrollTop);
        activity = target;
    }

    @Override
    protected Observable request() {
        // The request passes no user id or cursor: it sends only the API client's cache-control
        // value to listUserSchools.
        return ApiClient.getApiService().listUserSchools(ApiClient.getCacheControl());
    }
}
