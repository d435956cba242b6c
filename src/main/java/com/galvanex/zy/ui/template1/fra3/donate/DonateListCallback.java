/*
 * Receives the donation list response and, on success, passes its item list to the activity's
 * adapter through method a. The flag and context go straight to ResultObserver.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.ma32767.common.rx.ResultObserver;

class DonateListCallback extends ResultObserver<CommonListResult<DonateItem>> {

    final DonateActivity activity;

    DonateListCallback(DonateActivity activity, boolean b, Context support) {
        super(b, support);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DonateItem> result) {
        activity.adapter.a(result.getList());
    }

}
