/*
 * Paging loader for the school list. The constructor forwards the adapter, the view, the progress
 * helper and the paging flags to CursorListLoader. request supplies the Observable the loader
 * subscribes to. The picker screen is kept in a field.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class SchoolListHelper extends CursorListLoader<StudentBelongSchoolItem> {

    final ChangeSchoolActivity activity;

    SchoolListHelper(ChangeSchoolActivity activity, c_2 adapter
            , IRecyclerView recyclerView, ProgressHelper progressHelper, Context context, int maxPage, boolean stopOnLastPage
            , boolean showProgressOnFirstLoading) {
        super(adapter, recyclerView, progressHelper, context, maxPage, stopOnLastPage, showProgressOnFirstLoading);
        this.activity = activity;

    }

    @Override
    protected Observable request() {
        // Each call builds a new listUserSchools request with ApiClient's cache control and passes
        // no page or cursor argument.
        return ApiClient.getApiService().listUserSchools(ApiClient.getCacheControl());
    }
}
