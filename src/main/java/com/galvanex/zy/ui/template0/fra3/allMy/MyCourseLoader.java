/*
 * Builds each course page request for MyCourseActivity. request writes min_id into the activity's
 * shared params, taking the value from the adapter through c().b(). The same map already carries
 * the limit of 10 set by the activity. It then returns the listUserCourses observable.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class MyCourseLoader extends CursorListLoader {

    final MyCourseActivity activity;

    MyCourseLoader(MyCourseActivity activity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // Overwrites any earlier min_id in the shared map, so each call sends the value read from
        // the adapter at that moment.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b());
        return ApiClient.getApiService().listUserCourses(activity.params, ApiClient.getCacheControl());
    }
}
