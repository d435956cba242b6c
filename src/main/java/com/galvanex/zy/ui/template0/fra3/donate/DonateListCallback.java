/*
 * Receives the donation list response; on success the result's list is passed to the
 * DonateActivity adapter. The adapter must be created before this request is made, which initView
 * arranges.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.ma32767.common.rx.ResultObserver;

class DonateListCallback extends ResultObserver<CommonListResult<DonateItem>> {
    private final DonateActivity activity;

    DonateListCallback(DonateActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DonateItem> result) {
        activity.adapter.a(result.getList());
    }
}
