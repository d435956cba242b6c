/*
 * Builds the request for CourseActivity's course list. Before each fetch it writes an sk value,
 * taken from the activity's adapter, into the activity's params map, then requests courses with
 * that map and the client's cache control.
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

class CourseListRequest extends CursorListLoader {
    final CourseActivity activity;

    CourseListRequest(CourseActivity activity, c_2 adapter, IRecyclerView recyclerView, ProgressHelper progressHelper, Context context, int pageSize, boolean loadMore, boolean clearWhenRefresh) {
        // Page size, the load-more flag and the clear-on-refresh flag are passed to
        // CursorListLoader as given. This class adds only the request itself.
        super(adapter, recyclerView, progressHelper, context, pageSize, loadMore, clearWhenRefresh);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // sk is stored in activity.params, the same map passed to listCourses on the next line, so
        // it is sent together with any search or filter params the activity has set.
        ParamsUtils.put(activity.params, "sk", activity.adapter.c().d());
        return ApiClient.getApiService().listCourses(activity.params, ApiClient.getCacheControl());
    }
}
