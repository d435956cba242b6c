/*
 * Receives the dictionary list for the course tabs, stores it on the activity and then builds the
 * tabs from it.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.rx.ResultObserver;

class AllCourseDictInitCallback extends ResultObserver<CommonListResult<DictItem>> {

    final AllCourseActivity activity;

    AllCourseDictInitCallback(AllCourseActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DictItem> result) {
        activity.dictItems = result.getList();
        // setupTabs runs only after dictItems is assigned, so the tabs are built from this
        // response and not from an earlier or empty list.
        activity.setupTabs();
    }

}
