/*
 * On a successful service response, records the current time as the last update and replaces the
 * fragment's service list with the new items.
 */
package com.galvanex.zy.ui.template0.fra5;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.ServiceListItem;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;

class ServiceLoadCallback extends ResultObserver<CommonListResult<ServiceListItem>> {
    final Fra5Fragment fragment;

    ServiceLoadCallback(Fra5Fragment fragment, boolean autoDispose, Context context) {
        super(autoDispose, context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ServiceListItem> result) {
        // loadCategories compares the current time against this value and skips any reload within
        // 60,000 ms, so only a successful service load starts that quiet period.
        SPOUtils.setSharedlongData("market_update_time", TimeUtil.getCurrentTimestamp());
        fragment.serviceAdapter.replaceAll(result.getList());
    }
}
