/*
 * Result observer for the statistics list request in AddCompanyDataActivity. On success it hands
 * the returned list to the activity's adapter through a(), so the adapter must already exist.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.StatItem;
import com.ma32767.common.rx.ResultObserver;

class StatListCallback extends ResultObserver<CommonListResult<StatItem>> {
    final AddCompanyDataActivity activity;

    StatListCallback(AddCompanyDataActivity activity, boolean b, Context context) {
        super(b, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<StatItem> commonListResult) {
        this.activity.adapter.a(commonListResult.getList());
    }
}
