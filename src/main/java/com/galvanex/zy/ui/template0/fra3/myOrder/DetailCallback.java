/*
 * Receives the order detail response for OrderDetailActivity and passes a successful result to
 * bindDetail; showDialog and the context go straight to ResultObserver.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.ma32767.common.rx.ResultObserver;

class DetailCallback extends ResultObserver<CommonDataResult<OrderDetailData>> {
    final OrderDetailActivity activity;

    DetailCallback(OrderDetailActivity activity, boolean showDialog, Context mContext) {
        super(showDialog, mContext);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<OrderDetailData> result) {
        // bindDetail reads result.getData() with no null check, so the data is expected to be
        // present here.
        activity.bindDetail(result);
    }
}
