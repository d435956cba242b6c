package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

/**
 * Loads work experience entries ten at a time, paging by the id of the adapter's current last item.
 */
class WorkExperienceLoadListener extends CursorListLoader {
    final WorkExperienceActivity activity;

    /**
     * The activity passes its own adapter here, and request reads that same adapter for the
     * cursor.
     */
    WorkExperienceLoadListener(WorkExperienceActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        // limit is set again on every request, so each page asks for ten entries.
        ParamsUtils.put(activity.params, "limit", "10");
        // No cursor on the first page.
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b() == null ? null : activity.adapter.c().b() + "");

        return ApiClient.getApiService().listEmployments(activity.params, ApiClient.getCacheControl());
    }
}
