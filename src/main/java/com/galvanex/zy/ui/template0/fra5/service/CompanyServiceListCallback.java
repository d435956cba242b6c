/*
 * Handles the service-list response for CompanyDetailActivity and hands the list to the activity's
 * adapter.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.ServiceListItem;
import com.ma32767.common.rx.ResultObserver;

class CompanyServiceListCallback extends ResultObserver<CommonListResult<ServiceListItem>> {
    final CompanyDetailActivity activity;

    CompanyServiceListCallback(CompanyDetailActivity activity, boolean loading, Context context) {
        super(loading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ServiceListItem> result) {
        // The adapter field is set in preInitHook before this request is sent, so it exists when
        // this runs.
        activity.adapter.a(result.getList());
    }
}
