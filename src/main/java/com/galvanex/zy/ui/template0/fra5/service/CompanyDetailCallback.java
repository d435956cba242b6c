/*
 * Handles the company profile response for CompanyDetailActivity by passing the unwrapped data
 * object to showCompany, which fills the header views.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra5.CompanyData;
import com.ma32767.common.rx.ResultObserver;

class CompanyDetailCallback extends ResultObserver<CommonDataResult<CompanyData>> {
    final CompanyDetailActivity activity;

    CompanyDetailCallback(CompanyDetailActivity activity, boolean loading, Context context) {
        super(loading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<CompanyData> result) {
        // The payload sits inside a CommonDataResult wrapper, so getData is called first.
        activity.showCompany(result.getData());
    }
}
