/*
 * Observer for loading the trust-source list.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.TrustSourceItem;
import com.ma32767.common.rx.ResultObserver;

class TrustSourceListCallback extends ResultObserver<CommonListResult<TrustSourceItem>> {
    final TrustSourceActivity activity;

    TrustSourceListCallback(TrustSourceActivity target, boolean showProgress, Context context) {
        super(showProgress, context);
        activity = target;
    }

    @Override
    protected void onSuccess(CommonListResult<TrustSourceItem> result) {
        // Passes the returned list to the activity's adapter.
        activity.adapter.a(result.getList());
    }
}
