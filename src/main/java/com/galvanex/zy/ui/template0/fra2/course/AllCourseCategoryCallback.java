/*
 * Receives the category dictionary list from an observed request and passes it to the activity's
 * typeAdapter through a. The flag given to the constructor tells the base observer whether to show
 * loading.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.rx.ResultObserver;

class AllCourseCategoryCallback extends ResultObserver<CommonListResult<DictItem>> {

    final AllCourseActivity activity;

    AllCourseCategoryCallback(AllCourseActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DictItem> result) {
        activity.typeAdapter.a(result.getList());
    }

}
