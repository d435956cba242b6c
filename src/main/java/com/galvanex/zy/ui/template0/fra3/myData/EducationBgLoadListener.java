/*
 * Supplies the request behind both refresh and load-more of the education list, sending the
 * activity's shared params to the list-educations endpoint together with the client's cache
 * control value.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class EducationBgLoadListener extends CursorListLoader {
    final EducationBgActivity activity;

    EducationBgLoadListener(EducationBgActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        ParamsUtils.put(activity.params, "limit", "10");
        // min_id is taken from the adapter's state: null is passed as null, and any other value as
        // its string form, so 42 becomes "42".
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b() == null ? null : activity.adapter.c().b() + "");

        return ApiClient.getApiService().listEducations(activity.params, ApiClient.getCacheControl());
    }
}
