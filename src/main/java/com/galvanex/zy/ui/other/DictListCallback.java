/*
 * Result observer for the dictionary list request: on success it replaces
 * PerfectUserDataActivity.identities with the returned list, and any other outcome is left to
 * ResultObserver, which receives the context.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.rx.ResultObserver;

class DictListCallback extends ResultObserver<CommonListResult<DictItem>> {

    final PerfectUserDataActivity activity;

    DictListCallback(PerfectUserDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DictItem> t) {
        activity.identities = t.getList();
    }
}
