/*
 * Handles a loaded service for ServiceDetailActivity by either rendering it or going on with a
 * confirmed purchase, chosen by the autoBuy flag that loadService passes in.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra5.ServiceData;
import com.ma32767.common.rx.ResultObserver;

class ServiceDetailCallback extends ResultObserver<CommonDataResult<ServiceData>> {
    final ServiceDetailActivity activity;
    final boolean autoBuy;

    ServiceDetailCallback(ServiceDetailActivity activity, boolean loading, Context context, boolean autoBuy) {
        super(loading, context);
        this.activity = activity;
        this.autoBuy = autoBuy;
    }

    @Override
    protected void onSuccess(CommonDataResult<ServiceData> result) {
        // Stored before either branch, because both checkCoinsAndBuy and showService read the
        // activity's service field.
        activity.service = result.getData();
        // After a confirmed purchase, check the coin balance on the freshly loaded data
        if (autoBuy) {
            activity.checkCoinsAndBuy();
        } else {
            activity.showService();
        }
    }
}
