/*
 * Supplies the moment list request for CircleActivity's shared refresh and load-more listener;
 * CursorListLoader receives the adapter, list view and helper and calls request for each page.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class CircleListListener extends CursorListLoader {

    final CircleActivity activity;

    CircleListListener(CircleActivity circleActivity, c_2 adapter, IRecyclerView irv, ProgressHelper helper, Context context) {
        super(adapter, irv, helper, context);
        activity = circleActivity;
    }

    @Override
    protected Observable request() {
        // min_id is written into the activity's shared requestParams before every call, replacing
        // the earlier value, so each request carries what the adapter returns at that moment.
        ParamsUtils.put(activity.requestParams, "min_id", activity.circleAdapter.c().b());
        return ApiClient.getApiService()
                .listMoments(activity.requestParams,
                        ApiClient.getCacheControl());
    }
}
