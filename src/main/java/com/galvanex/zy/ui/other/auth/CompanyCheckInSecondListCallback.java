/*
 * Receives a list result of CategoryItem entries and stores it in the check-in activity's
 * peopleScales field; showDialog and the context go unchanged to ResultObserver.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.ma32767.common.rx.ResultObserver;

class CompanyCheckInSecondListCallback extends ResultObserver<CommonListResult<CategoryItem>> {
    final CompanyCheckInActivity activity;
    CompanyCheckInSecondListCallback(CompanyCheckInActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<CategoryItem> result) {
        // Overwrites the previous list, so only the most recent reply's entries remain.
        activity.peopleScales = result.getList();
    }
}
